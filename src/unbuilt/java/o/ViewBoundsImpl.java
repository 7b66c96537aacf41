/*
 * Sets a view's four edges through View.setLeftTopRightBottom, and records in a static flag when
 * that method is missing.
 */
package o;

import android.annotation.SuppressLint;
import android.view.View;

class ViewBoundsImpl extends ViewUtilsImpl {
    private static boolean canUseSetLeftTopRightBottom = true;

    @Override
    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (canUseSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // After one failure, every later call does nothing.
                canUseSetLeftTopRightBottom = false;
            }
        }

    }
}
