/*
 * Bridges the game and YSDK for login, pay, share and anti-addiction. The constructor registers
 * listeners that hold this instance. Those listeners write the login fields through onLoginSuccess
 * and logout, read them through the static accessors, and report to the game's ChannelCallback.
 * Login must succeed before pay, because the paid report carries openId, accessToken, pf and pfKey
 * read from here.
 */
package cn.draritro.gamesdk.channel.impl;

import android.app.Activity;

import cn.draritro.component.tools.log.K3LogMode;
import cn.draritro.component.tools.log.K3Logger;
import cn.draritro.component.tools.view.toast.K3ToastUtils;
import cn.draritro.gamesdk.channel.ChannelCallback;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.share.impl.ShareType;
import com.tencent.ysdk.module.user.UserLoginRet;

/**
 * The YSDK channel. The game creates it with its Activity, zone id and callback, then calls login,
 * pay and share; YSDK's answers come back through the Aa* listeners this class hands it.
 */
public class aa {

    private final Activity activity;
    private final String zoneId;
    /**
     * Package-visible so that the listeners in this package can report through it; it may be null,
     * which onLoginSuccess tolerates.
     */
    ChannelCallback callback;
    /** The order id of the last pay. */
    String orderId;
    /**
     * Login values: set together by onLoginSuccess, cleared together by logout, and null while
     * logged out.
     */
    private String openId;
    private String accessToken;
    private String pf;
    private String pfKey;

    public aa(Activity activity, String zoneId, ChannelCallback callback) {
        this.activity = activity;
        this.zoneId = zoneId;
        this.callback = callback;
        // Registration happens here, before login, pay or share can be called, because YSDK
        // answers all of them through these listeners.
        YSDKApi.setLoginCallback(new AaLoginCallback(this));
        YSDKApi.setAntiRegisterWindowCloseListener(new AaAntiRegisterListener(this));
        YSDKApi.setScreenCapturer(new AaScreenCapturer(this, activity));
    }

    public void login() {
        K3Logger.d(K3LogMode.LOGIN_REGISTER, "ysdk login");
        YSDKApi.login();
    }

    public void pay(Activity activity, String orderId, int payType, String productId, int count) {
        K3Logger.d(K3LogMode.PAY, "ysdk pay " + orderId);
        // Stored before recharge because the pay report takes the order id from this field when
        // the result arrives; a second pay made before the first answers overwrites it.
        this.orderId = orderId;
        // The count becomes YSDK's saveValue as text, so a count of 60 is sent as "60".
        YSDKApi.recharge(zoneId(), String.valueOf(count),
                new AaPayListener(this, activity, payType, productId, count));
    }

    public void share(ShareType type, String extInfo) {
        YSDKApi.share(type, extInfo, new AaShareCallback(this));
    }

    String zoneId() {
        return zoneId;
    }

    /** An anti-addiction limit that applies: shows its message and logs the player out. */
    void onAntiAddiction(AntiAddictRet ret) {
        // Uses the Activity given at construction, not one passed to pay.
        K3ToastUtils.showLong(activity, ret.content);
        // With relogin false, the player stays logged out until the game calls login again.
        logout(this, false);
    }

    /**
     * Stores all four values before calling back, so they are already in place when the game's
     * onLogin runs; code 0 means success as ChannelCallback defines it.
     */
    static void onLoginSuccess(aa owner, UserLoginRet ret) {
        owner.openId = ret.open_id;
        owner.accessToken = ret.access_token;
        owner.pf = ret.pf;
        owner.pfKey = ret.pf_key;
        if (owner.callback != null) {
            owner.callback.onLogin(0L, "渠道登录成功", owner.openId, owner.accessToken);
        }
    }

    /** Logs out of YSDK and forgets the login; opens login again when relogin. */
    static void logout(aa owner, boolean relogin) {
        // YSDK is logged out first and the local values are cleared after; with relogin set, login
        // then runs and answers through the login callback again.
        YSDKApi.logout();
        owner.openId = null;
        owner.accessToken = null;
        owner.pf = null;
        owner.pfKey = null;
        if (relogin) {
            owner.login();
        }
    }

    /**
     * These static accessors give the package's listeners read access to private state.
     */
    static Activity activity(aa owner) {
        return owner.activity;
    }

    static ChannelCallback callback(aa owner) {
        return owner.callback;
    }

    static String openId(aa owner) {
        return owner.openId;
    }

    static String accessToken(aa owner) {
        return owner.accessToken;
    }

    static String pf(aa owner) {
        return owner.pf;
    }

    static String pfKey(aa owner) {
        return owner.pfKey;
    }
}
