/*
 * Subclass that adds nothing: constructing one registers the same YSDK listeners as aa does.
 */
package cn.draritro.gamesdk.channel.impl;

import android.app.Activity;

import cn.draritro.gamesdk.channel.ChannelCallback;

/**
 * The same YSDK channel under the name the Ad* listeners use.
 */
class ad extends aa {

    ad(Activity activity, String zoneId, ChannelCallback callback) {
        super(activity, zoneId, callback);
    }
}
