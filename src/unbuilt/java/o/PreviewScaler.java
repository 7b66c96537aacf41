/*
 * Base for preview scaling strategies: subclasses compute a rect, and the default score is a flat
 * 0.5.
 */
package o;

import android.graphics.Rect;

public abstract class PreviewScaler {
    static final String TAG = "PreviewScalingStrategy";

    public abstract Rect calculate(PreviewSize size, PreviewSize target);

    protected float score(PreviewSize size, PreviewSize target) {
        return 0.5f;
    }
}
