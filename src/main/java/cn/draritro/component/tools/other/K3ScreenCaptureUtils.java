/*
 * Takes a screenshot by drawing an Activity's window decor view into a new bitmap of the same
 * size. Callers get null before the view has been laid out.
 */
package cn.draritro.component.tools.other;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screenshots of an Activity: its decor view drawn into a Bitmap of the view's size.
 */
public final class K3ScreenCaptureUtils {

    private K3ScreenCaptureUtils() {
    }

    /** Returns null while the decor view has no size yet. */
    public static Bitmap doCapture(Activity activity) {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        // ARGB_8888 uses four bytes a pixel, so a 1080 by 1920 view needs about 8.3 MB; the caller
        // owns the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
