/*
 * Builds a JSON object from the login, order and channel values and passes its text to the game's
 * onPayFinish with code 0. Nothing is reported when the callback is null.
 */
package cn.draritro.gamesdk.channel.util;

import android.app.Activity;

import cn.draritro.component.tools.log.K3LogMode;
import cn.draritro.component.tools.log.K3Logger;
import cn.draritro.gamesdk.channel.ChannelCallback;

import com.tencent.ysdk.module.pay.PayRet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports a paid order to the game, with the order's values as a JSON string.
 */
public final class PayUtils {

    private PayUtils() {
    }

    public static void notifyPaySuccess(Activity activity, PayRet ret, String openId,
            String token, String pf, int channel, String pfKey, String orderId, String zoneId,
            int payType, String productId, int count, ChannelCallback callback) {
        JSONObject data = new JSONObject();
        try {
            // Android's JSONObject.put removes the key when the value is null, so a missing openId
            // or pf is absent from the text rather than written as null.
            data.put("openId", openId);
            data.put("accessToken", token);
            data.put("pf", pf);
            data.put("channel", channel);
            data.put("pfKey", pfKey);
            data.put("orderId", orderId);
            data.put("zoneId", zoneId);
            data.put("payType", payType);
            data.put("productId", productId);
            data.put("count", count);
        } catch (JSONException ex) {
            K3Logger.d(K3LogMode.PAY, "pay data: " + ex);
        }
        if (callback != null) {
            // For example, order2 in zone z1 for 6 of gem gives text whose orderId is order2,
            // zoneId z1, productId gem and count 6.
            callback.onPayFinish(0L, data.toString());
        }
    }
}
