// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.module.share.impl;

import android.graphics.Bitmap;

/** Gives YSDK the screenshot to share. */
public interface IScreenImageCapturer {

    Bitmap caputureImage();
}
