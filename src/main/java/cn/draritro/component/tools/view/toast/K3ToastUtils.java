/*
 * Shows a long toast with the given text on the given Context.
 */
package cn.draritro.component.tools.view.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows messages to the player.
 */
public final class K3ToastUtils {

    private K3ToastUtils() {
    }

    public static void showLong(Context context, String msg) {
        // Toast.makeText throws on a thread without a Looper.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
