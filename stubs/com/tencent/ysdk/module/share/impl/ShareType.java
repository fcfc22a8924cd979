// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.module.share.impl;

/** Where a share goes. */
public enum ShareType {
    QQ, WX
}
