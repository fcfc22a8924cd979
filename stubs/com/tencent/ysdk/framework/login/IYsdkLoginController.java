// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.framework.login;

/** Lets the game tell YSDK that its own login finished. */
public interface IYsdkLoginController {

    void onGameLoginSuccess();
}
