/*
 * Turns a YSDK pay result into the game's pay outcome for one purchase, using the activity, pay
 * type, product id and count fixed at construction. ret 0 with payState 0 goes to
 * PayUtils.notifyPaySuccess with ad's openId, access token, pf, pfKey, order id, zone id and the
 * owner's callback field. Any other result ends in onPayFinish(-2, null) when a callback is
 * present.
 */
package cn.draritro.gamesdk.channel.impl;

import android.app.Activity;

import cn.draritro.component.tools.log.K3LogMode;
import cn.draritro.component.tools.log.K3Logger;
import cn.draritro.component.tools.view.toast.K3ToastUtils;
import cn.draritro.gamesdk.channel.util.PayUtils;

import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;

class AdPayListener implements PayListener {

    final ad owner;
    /**
     * These fields are set once, so the success report always names the purchase this listener was
     * built for.
     */
    final Activity activity;
    final int payType;
    final String productId;
    final int count;

    AdPayListener(ad owner, Activity activity, int payType, String productId, int count) {
        super();
        this.owner = owner;
        this.activity = activity;
        this.payType = payType;
        this.productId = productId;
        this.count = count;
    }

    @Override
    public void OnPayNotify(PayRet ret) {
        K3Logger.d(K3LogMode.PAY, "OnPayNotify ret = " + ret.toString());
        // ret 0 with a payState other than 0 falls through to the failure report below.
        if (ret.ret == 0) {
            if (ret.payState == 0) {    // 支付成功
                PayUtils.notifyPaySuccess(activity, ret, ad.openId(owner), ad.accessToken(owner),
                        ad.pf(owner), 3, ad.pfKey(owner), owner.orderId, owner.zoneId(),
                        payType, productId, count, owner.callback);
                return;
            }
            // 支付失败
            if (owner.callback != null) {
                ad.callback(owner).onPayFinish(-2L, null);
            }
        } else {
            // 支付失败
            switch (ret.flag) {
                // The flag only selects the log line; 3100, logged as an expired login state, also
                // shows a toast on ad's activity asking the player to log in again.
                case 4001:
                    K3Logger.d("OnPayNotify 用户取消支付：" + ret);
                    break;
                case 4002:
                    K3Logger.d("OnPayNotify 支付失败，参数错误：" + ret);
                    break;
                case 3100:
                    K3ToastUtils.showLong(ad.activity(owner), "登录态过期，请重新登录");
                    K3Logger.d("OnPayNotify 登录态过期，请重新登录：" + ret);
                    break;
                default:
                    K3Logger.d("OnPayNotify 支付异常：" + ret);
                    break;
            }
            // Reached after every flag, including a user cancel, so each of them reports -2.
            if (ad.callback(owner) != null) {
                ad.callback(owner).onPayFinish(-2L, null);
            }
        }
    }
}
