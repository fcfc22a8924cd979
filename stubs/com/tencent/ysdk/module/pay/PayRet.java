// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.module.pay;

/** A recharge result: ret 0 with payState 0 is paid; flag tells why a nonzero ret failed. */
public class PayRet {

    public int ret;
    public int payState;
    public int flag;

    @Override
    public String toString() {
        return "PayRet{ret=" + ret + ", payState=" + payState + ", flag=" + flag + "}";
    }
}
