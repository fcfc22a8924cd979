/*
 * Queues a Runnable on the main looper. It always runs later, even when execute is called from the
 * main thread.
 */
package cn.draritro.component.tools.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, after what the main looper already has queued.
 */
public final class K3MainThreadExecutor {

    private K3MainThreadExecutor() {
    }

    public static void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
