/*
 * Exercises aa through YSDK's callback fields and checks three things: what the game's callback
 * hears, the latest toast and YSDK's login flag. Each callback report is kept as a string in
 * heard. Tests remove entries in order, so a later assertion sees only new reports. Because YSDK's
 * fields are static, setUp resets them before every test.
 */
package cn.draritro.gamesdk.channel.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import cn.draritro.gamesdk.channel.ChannelCallback;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.share.impl.ShareType;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The channel's jobs, run through {@link aa} as a game creates it and the YSDK stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AaTest {

    /**
     * Records "code msg openId token" for login and "code data" for pay, in the order they arrive.
     */
    private final List<String> heard = new ArrayList<>();
    private final ChannelCallback callback = new ChannelCallback() {
        @Override
        public void onLogin(long code, String msg, String openId, String token) {
            heard.add(code + " " + msg + " " + openId + " " + token);
        }

        @Override
        public void onPayFinish(long code, String data) {
            heard.add(code + " " + data);
        }
    };
    private Activity activity;
    private aa channel;

    @Before
    public void setUp() {
        // Account o1 lets login succeed, paid false makes recharges fail unpaid, and logout clears
        // a loggedIn flag left by an earlier test.
        YSDKApi.account = account("o1");
        YSDKApi.paid = false;
        YSDKApi.logout();
        // setup() lays out the decor view, which the share capture needs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        channel = new aa(activity, "z1", callback);
    }

    /**
     * o1 gives token t-o1, pf pf-o1 and key k-o1, the values the pay JSON is checked against.
     */
    private static UserLoginRet account(String openId) {
        UserLoginRet ret = new UserLoginRet();
        ret.open_id = openId;
        ret.access_token = "t-" + openId;
        ret.pf = "pf-" + openId;
        ret.pf_key = "k-" + openId;
        return ret;
    }

    /**
     * ret 0 is a limit that applies; the anti-addiction test checks that the channel ignores other
     * values.
     */
    private static AntiAddictRet limit(int ret) {
        AntiAddictRet limit = new AntiAddictRet();
        limit.ret = ret;
        limit.content = "limit " + ret;
        return limit;
    }

    @Test
    public void login() {
        channel.login();
        // Success reports code 0 with the account's openId and token and sets YSDK's login flag.
        assertEquals("0 渠道登录成功 o1 t-o1", heard.remove(0));
        assertTrue(YSDKApi.loggedIn);

        // A failed login returns false and reports nothing.
        assertFalse(YSDKApi.loginCallback.onYsdkLoginFail(account("o1")));
        assertTrue(heard.isEmpty());

        // With no account, the kick-out logs out, clears the values and logs in again. That
        // relogin finds no account, so YSDK reports its login window closed, which arrives as code
        // -1 with null openId and token.
        YSDKApi.account = null;
        YSDKApi.loginCallback.onYsdkLoginKickOut(account("o1"));
        assertFalse(YSDKApi.loggedIn);
        assertNull(aa.openId(channel));
        assertNull(aa.pfKey(channel));
        assertEquals("-1 渠道登录失败，用户关闭登录弹窗 null null", heard.remove(0));
    }

    @Test
    public void antiAddictionLimitsLogOutOnTheMainThread() {
        channel.login();
        // Limits with a nonzero ret are ignored even after the main looper runs.
        YSDKApi.loginCallback.onAntiAddictionTimeLimit(limit(1));
        YSDKApi.loginCallback.onAntiAddictionLoginLimit(limit(2));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(YSDKApi.loggedIn);

        // A ret 0 limit acts only once queued main-thread work runs, so the player is still logged
        // in right after the call.
        YSDKApi.loginCallback.onAntiAddictionTimeLimit(limit(0));
        assertTrue(YSDKApi.loggedIn);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("limit 0", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertFalse(YSDKApi.loggedIn);
        assertNull(aa.pf(channel));

        // The login-time limit behaves the same way; the two entries in heard are the two login
        // successes, since limits report nothing to the game.
        channel.login();
        YSDKApi.loginCallback.onAntiAddictionLoginLimit(limit(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(YSDKApi.loggedIn);
        assertEquals(2, heard.size());
    }

    @Test
    public void registrationWindowCloseAsksForLogin() {
        channel.login();
        // Closing the registration window shows a toast but keeps the login and its values.
        YSDKApi.antiRegisterListener.onWindowClose();
        assertEquals("请重新登录游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(YSDKApi.loggedIn);
        assertEquals("o1", aa.openId(channel));
    }

    @Test
    public void pay() throws Exception {
        // Before login the recharge fails with flag 3100, which gives a toast and code -2.
        channel.pay(activity, "order1", 2, "gem", 6);
        assertEquals("登录态过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("-2 null", heard.remove(0));

        channel.login();
        heard.clear();
        // Clears the earlier toast so that the next assertion sees only what the unpaid pay shows.
        ShadowToast.reset();
        // Logged in but unpaid (flag 4001) gives code -2 without a toast.
        channel.pay(activity, "order1", 2, "gem", 6);
        assertEquals("-2 null", heard.remove(0));
        assertNull(ShadowToast.getTextOfLatestToast());

        YSDKApi.paid = true;
        channel.pay(activity, "order2", 2, "gem", 6);
        String result = heard.remove(0);
        assertTrue(result, result.startsWith("0 "));
        // substring(2) strips the "0 " prefix, leaving the JSON built by PayUtils.
        JSONObject data = new JSONObject(result.substring(2));
        assertEquals("order2", data.getString("orderId"));
        assertEquals("z1", data.getString("zoneId"));
        assertEquals("gem", data.getString("productId"));
        assertEquals(6, data.getInt("count"));
        assertEquals(2, data.getInt("payType"));
        assertEquals("o1", data.getString("openId"));
        assertEquals("t-o1", data.getString("accessToken"));
        assertEquals("pf-o1", data.getString("pf"));
        assertEquals("k-o1", data.getString("pfKey"));
        // The channel passes 3 as its channel value.
        assertEquals(3, data.getInt("channel"));

        PayRet pending = new PayRet();
        pending.payState = 1;
        // A ret of 0 with a nonzero payState still counts as not paid, so the last pay listener
        // reports -2.
        YSDKApi.payListener.OnPayNotify(pending);
        assertEquals("[-2 null]", heard.toString());
    }

    @Test
    public void shareCapturesTheSetUpActivity() {
        channel.share(ShareType.QQ, "ext1");
        // A successful share is logged under the Share tag with its type and extra info.
        assertEquals("分享成功！  分享路径：QQ 透传信息：ext1", lastShareLog());
        // The capturer is the one registered for the set-up Activity and returns a bitmap of its
        // decor view's size.
        Bitmap image = YSDKApi.capturer.caputureImage();
        View decor = activity.getWindow().getDecorView();
        assertTrue(decor.getWidth() > 0);
        assertEquals(decor.getWidth(), image.getWidth());
        assertEquals(decor.getHeight(), image.getHeight());

        // create() alone leaves the decor view unsized, so the capture gives null and the share
        // fails with code -1.
        Activity unsized = Robolectric.buildActivity(Activity.class).create().get();
        new aa(unsized, "z1", callback).share(ShareType.WX, "ext2");
        assertEquals("分享失败  分享路径：WX 错误码：-1 错误信息：no screen image 透传信息：ext2",
                lastShareLog());
    }

    private static String lastShareLog() {
        // Throws when nothing was logged under Share, since index -1 is out of range.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Share");
        return logs.get(logs.size() - 1).msg;
    }
}
