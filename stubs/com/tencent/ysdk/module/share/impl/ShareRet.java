// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.module.share.impl;

/** A share result. */
public class ShareRet {

    public ShareType shareType;
    public String extInfo;
    public int retCode;
    public String retMsg;
}
