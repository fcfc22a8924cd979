// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.module.user;

/** The account a player logged in with. */
public class UserLoginRet {

    public String open_id;
    public String access_token;
    public String pf;
    public String pf_key;
}
