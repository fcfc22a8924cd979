/*
 * Runs the channel end to end under Robolectric, as a game would. It builds a resumed Activity,
 * creates the channel with a printing callback, then logs in, pays and shares. Last, it fires an
 * anti-addiction time limit through the registered login callback. With recharges left unpaid, the
 * pay prints onPayFinish -2 null.
 */
import android.app.Activity;

import cn.draritro.gamesdk.channel.ChannelCallback;
import cn.draritro.gamesdk.channel.impl.aa;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.share.impl.ShareType;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's part: creates the channel, logs in, pays one order and shares, and prints what comes
 * back; last, YSDK sends an anti-addiction limit through what the channel registered.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // Sends android.util.Log output, including the K3Logger lines and the share results, to
        // standard output.
        ShadowLog.stream = System.out;
        // setup() takes the Activity through resume and layout, so its decor view has a size and
        // the share capture succeeds.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        aa channel = new aa(activity, "1", new ChannelCallback() {
            @Override
            public void onLogin(long code, String msg, String openId, String token) {
                System.out.println("onLogin " + code + " " + msg + " " + openId + " " + token);
            }

            @Override
            public void onPayFinish(long code, String data) {
                System.out.println("onPayFinish " + code + " " + data);
            }
        });
        // The player logs in to YSDK with this account.
        UserLoginRet account = new UserLoginRet();
        account.open_id = "player-openid";
        account.access_token = "player-token";
        account.pf = "desktop_m_qq";
        account.pf_key = "player-pfkey";
        // Must be set before login, since YSDK's login reads it; left null, the game would get a
        // -1 login failure instead.
        YSDKApi.account = account;

        channel.login();
        channel.pay(activity, "order-1", 1, "gem60", 60);
        channel.share(ShareType.QQ, "from the example");

        // YSDK's anti-addiction time limit, fired as YSDK would send it: a toast, then logout.
        AntiAddictRet limit = new AntiAddictRet();
        limit.content = "今日游戏时间已用完";
        // limit.ret is left at 0, the value meaning the limit applies.
        YSDKApi.loginCallback.onAntiAddictionTimeLimit(limit);
        // The limit is handled through the main looper, so the toast and logout appear only after
        // this runs the queued work; the line then prints the limit text and logged in false.
        ShadowLooper.idleMainLooper();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast() + ", logged in " + YSDKApi.loggedIn);
    }
}
