/*
 * Routes YSDK login events to the owning aa instance. A success is passed to aa.onLoginSuccess,
 * and then the controller is told the game login finished. A kick-out calls aa.logout with true,
 * and a closed login UI reports a failure through aa's callback. Anti-addiction limits whose ret
 * is 0 are posted to the main thread for owner.onAntiAddiction. A plain login failure is only
 * logged.
 */
package cn.draritro.gamesdk.channel.impl;

import cn.draritro.component.tools.log.K3LogMode;
import cn.draritro.component.tools.log.K3Logger;
import cn.draritro.component.tools.thread.K3MainThreadExecutor;

import com.tencent.ysdk.framework.login.IYsdkLoginCallback;
import com.tencent.ysdk.framework.login.IYsdkLoginController;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserLoginRet;

class AaLoginCallback implements IYsdkLoginCallback {

    final aa owner;

    AaLoginCallback(aa owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onYsdkLoginSuccess(UserLoginRet ret, IYsdkLoginController controller) {
        K3Logger.d(K3LogMode.LOGIN_REGISTER, "ysdk login -> onYsdkLoginSuccess");
        // aa receives the login result before controller.onGameLoginSuccess() runs, so aa's
        // handling comes first.
        aa.onLoginSuccess(owner, ret);
        // 调用游戏登录成功接口，完成登录
        controller.onGameLoginSuccess();
    }

    @Override
    public boolean onYsdkLoginFail(UserLoginRet ret) {
        K3Logger.d(K3LogMode.LOGIN_REGISTER, "ysdk login -> onYsdkLoginFail");
        // Only logs and returns false; no game callback is fired for this case.
        return false;
    }

    @Override
    public void onYsdkLoginKickOut(UserLoginRet ret) {
        K3Logger.d(K3LogMode.LOGIN_REGISTER, "ysdk login -> onYsdkLoginKickOut");
        aa.logout(owner, true);
    }

    @Override
    public void onYsdkLoginUiClose(UserLoginRet ret) {
        K3Logger.d(K3LogMode.LOGIN_REGISTER, "ysdk login -> onYsdkLoginUiClose");
        // The check skips the report when no callback is registered; otherwise onLogin gets code
        // -1 with a message and two null values.
        if (aa.callback(owner) != null) {
            aa.callback(owner).onLogin(-1L, "渠道登录失败，用户关闭登录弹窗", null, null);
        }
    }

    @Override
    public void onAntiAddictionLoginLimit(AntiAddictRet ret) {
        K3Logger.d(K3LogMode.LOGIN_REGISTER, "ysdk login -> onAntiAddictionLoginLimit " + ret);
        // Only ret 0 is acted on; any other value is logged and dropped.
        if (ret.ret != 0) {
            return;
        }
        // onAntiAddiction runs through K3MainThreadExecutor, not on the thread that delivered this
        // event.
        K3MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                owner.onAntiAddiction(ret);
            }
        });
    }

    @Override
    public void onAntiAddictionTimeLimit(AntiAddictRet ret) {
        K3Logger.d(K3LogMode.LOGIN_REGISTER, "ysdk login -> onAntiAddictionTimeLimit " + ret);
        // Same ret 0 filter and main-thread hand-off as the login-limit handler.
        if (ret.ret != 0) {
            return;
        }
        K3MainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                owner.onAntiAddiction(ret);
            }
        });
    }
}
