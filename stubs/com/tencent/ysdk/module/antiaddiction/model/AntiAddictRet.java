// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.module.antiaddiction.model;

/** An anti-addiction limit: ret 0 means it applies; content is the message for the player. */
public class AntiAddictRet {

    public int ret;
    public String content;

    @Override
    public String toString() {
        return "AntiAddictRet{ret=" + ret + ", content=" + content + "}";
    }
}
