// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.framework.login;

import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

/** Login and anti-addiction events that YSDK sends to the game. */
public interface IYsdkLoginCallback {

    void onYsdkLoginSuccess(UserLoginRet ret, IYsdkLoginController controller);

    boolean onYsdkLoginFail(UserLoginRet ret);

    void onYsdkLoginKickOut(UserLoginRet ret);

    void onYsdkLoginUiClose(UserLoginRet ret);

    void onAntiAddictionLoginLimit(AntiAddictRet ret);

    void onAntiAddictionTimeLimit(AntiAddictRet ret);
}
