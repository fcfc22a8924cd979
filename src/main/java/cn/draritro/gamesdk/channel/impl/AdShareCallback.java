/*
 * Logs the outcome of a YSDK share under the tag "Share". Success and cancel record the share type
 * name and the pass-through info, and an error also records the return code and message. The game
 * is not notified of any result.
 */
package cn.draritro.gamesdk.channel.impl;

import android.util.Log;

import com.tencent.ysdk.module.share.ShareCallBack;
import com.tencent.ysdk.module.share.impl.ShareRet;

class AdShareCallback implements ShareCallBack {

    final ad owner;

    AdShareCallback(ad owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(ShareRet ret) {
        Log.d("Share", "分享成功！"
                + "  分享路径：" + ret.shareType.name()
                + " 透传信息：" + ret.extInfo);
    }

    @Override
    public void onError(ShareRet ret) {
        // Each handler calls name() on ret.shareType, so a result with no share type would throw
        // here.
        Log.d("Share", "分享失败"
                + "  分享路径：" + ret.shareType.name()
                + " 错误码：" + ret.retCode
                + " 错误信息：" + ret.retMsg
                + " 透传信息：" + ret.extInfo);
    }

    @Override
    public void onCancel(ShareRet ret) {
        Log.d("Share", "分享用户取消！"
                + "  分享路径：" + ret.shareType.name()
                + " 透传信息：" + ret.extInfo);
    }
}
