/*
 * Shows a long toast on the activity taken from aa, asking the player to log in to the game again,
 * each time the anti-addiction registration window closes.
 */
package cn.draritro.gamesdk.channel.impl;

import cn.draritro.component.tools.view.toast.K3ToastUtils;

import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;

class AaAntiRegisterListener implements AntiRegisterWindowCloseListener {

    final aa owner;

    AaAntiRegisterListener(aa owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onWindowClose() {
        K3ToastUtils.showLong(aa.activity(owner), "请重新登录游戏");
    }
}
