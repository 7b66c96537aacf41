/*
 * Reads and writes a view's transition alpha, and switches to plain alpha once View's
 * transition-alpha methods turn out to be missing.
 */
package o;

import android.annotation.SuppressLint;
import android.view.View;

class ViewTransitionAlphaImpl extends ViewUtils.Base {
    /**
     * One static flag serves both methods and all views, so a NoSuchMethodError in either one
     * switches both to plain alpha from then on.
     */
    private static boolean canUseTransitionAlpha = true;

    /**
     * Left empty, so nothing is saved or cleared around transition alpha.
     */
    @Override
    public void clearNonTransitionAlpha(View v) {
    }

    @Override
    public void saveNonTransitionAlpha(View v) {
    }

    @Override
    @SuppressLint({"NewApi"})
    public void setTransitionAlpha(View v, float alpha) {
        if (canUseTransitionAlpha) {
            try {
                v.setTransitionAlpha(alpha);
            } catch (NoSuchMethodError e) {
                canUseTransitionAlpha = false;
                v.setAlpha(alpha);
            }
        } else {
            v.setAlpha(alpha);
        }

    }

    @Override
    @SuppressLint({"NewApi"})
    public float getTransitionAlpha(View v) {
        if (canUseTransitionAlpha) {
            try {
                return v.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                canUseTransitionAlpha = false;
                return v.getAlpha();
            }
        } else {
            return v.getAlpha();
        }
    }
}
