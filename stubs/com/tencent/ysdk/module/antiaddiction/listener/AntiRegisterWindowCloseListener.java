// Stand-in for YSDK (Tencent sign-in, pay and share), which cannot be had here; not the real SDK.
package com.tencent.ysdk.module.antiaddiction.listener;

/** Told when the player closes the real-name registration window. */
public interface AntiRegisterWindowCloseListener {

    void onWindowClose();
}
