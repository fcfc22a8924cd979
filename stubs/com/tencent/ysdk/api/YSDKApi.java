// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.api;

import com.tencent.ysdk.framework.login.IYsdkLoginCallback;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.share.ShareCallBack;
import com.tencent.ysdk.module.share.impl.IScreenImageCapturer;
import com.tencent.ysdk.module.share.impl.ShareRet;
import com.tencent.ysdk.module.share.impl.ShareType;
import com.tencent.ysdk.module.user.UserLoginRet;

/**
 * YSDK's entry. It keeps what the game registers in public fields, so that a run can fire the
 * events YSDK would send, and answers unpaid unless a test sets {@link #paid}.
 */
public final class YSDKApi {

    public static IYsdkLoginCallback loginCallback;
    public static AntiRegisterWindowCloseListener antiRegisterListener;
    public static IScreenImageCapturer capturer;
    /** The account the player logs in with; null when the player closes the login window. */
    public static UserLoginRet account;
    /** Whether the game reported its login through the controller (and no logout came since). */
    public static boolean loggedIn;
    /** Only tests set this: recharges are then paid. */
    public static boolean paid;
    /** The listener of the last recharge. */
    public static PayListener payListener;

    private YSDKApi() {
    }

    public static void setLoginCallback(IYsdkLoginCallback callback) {
        loginCallback = callback;
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
        antiRegisterListener = listener;
    }

    public static void setScreenCapturer(IScreenImageCapturer screenCapturer) {
        capturer = screenCapturer;
    }

    /**
     * Answers at once from account, with no login window, unlike YSDK, which shows its login UI
     * and answers later.
     */
    public static void login() {
        if (account == null) {
            loginCallback.onYsdkLoginUiClose(new UserLoginRet());
        } else {
            loginCallback.onYsdkLoginSuccess(account, () -> loggedIn = true);
        }
    }

    public static void logout() {
        loggedIn = false;
    }

    /**
     * Ignores zoneId and saveValue and answers at once on the calling thread, unlike YSDK, which
     * opens its payment UI first.
     */
    public static void recharge(String zoneId, String saveValue, PayListener listener) {
        payListener = listener;
        PayRet ret = new PayRet();
        if (!loggedIn) {
            ret.ret = 1;
            ret.flag = 3100;
        } else if (!paid) {
            ret.ret = 1;
            ret.flag = 4001;
        }
        listener.OnPayNotify(ret);
    }

    public static void share(ShareType type, String extInfo, ShareCallBack callback) {
        ShareRet ret = new ShareRet();
        ret.shareType = type;
        ret.extInfo = extInfo;
        if (capturer.caputureImage() == null) {
            ret.retCode = -1;
            ret.retMsg = "no screen image";
            callback.onError(ret);
        } else {
            callback.onSuccess(ret);
        }
    }
}
