// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.module.pay;

/** Hears the result of a recharge. */
public interface PayListener {

    void OnPayNotify(PayRet ret);
}
