/*
 * Gives YSDK sharing a screenshot by passing the activity fixed at construction to
 * K3ScreenCaptureUtils.doCapture and returning its Bitmap as is.
 */
package cn.draritro.gamesdk.channel.impl;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.draritro.component.tools.other.K3ScreenCaptureUtils;

import com.tencent.ysdk.module.share.impl.IScreenImageCapturer;

class AaScreenCapturer implements IScreenImageCapturer {

    final aa owner;
    /**
     * This activity is captured on every call.
     */
    final Activity activity;

    AaScreenCapturer(aa owner, Activity activity) {
        super();
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public Bitmap caputureImage() {
        return K3ScreenCaptureUtils.doCapture(activity);
    }
}
