/*
 * Routes view operations to one platform-specific implementation, chosen once when the class
 * loads. The static block reads SDK_INT and assigns IMPL, and each static method forwards to that
 * one shared instance. It also exposes a Property for animating translation alpha, and builds a
 * window-id wrapper whose kind depends on the API level.
 */
package app;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

final class ViewHelper {

    /**
     * Every branch of the static block assigns this, so the forwarding methods below never see it
     * unset.
     */
    private static ViewApi.Base IMPL;
    static final Property<View, Float> TRANSLATION_ALPHA;

    static {

        // Pick the implementation that matches the platform level
        int sdk = Build.VERSION.SDK_INT;
        // Checks run from the highest level down; for example, SDK 26 fails sdk < 29 but not sdk <
        // 23, so it gets ViewApi23, while SDK 20 falls through to ViewApi19.
        if (sdk < 29) {

            if (sdk < 23) {

                if (sdk < 22) {

                    if (sdk >= 21) IMPL = new ViewApi21();
                    else if (sdk >= 19) IMPL = new ViewApi19();
                    else IMPL = new ViewApi.Base();

                } else IMPL = new ViewApi22();

            } else IMPL = new ViewApi23();

        } else IMPL = new ViewApi29();

        // Lets animators drive the value by name; set unboxes the Float, so a null value throws
        // NullPointerException.
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return ViewHelper.getTranslationAlpha(view);
            }

            @Override
            public void set(View view, Float value) {
                ViewHelper.setTranslationAlpha(view, value);
            }
        };

        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return ClipBoundsHelper.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                ClipBoundsHelper.read(view, rect);
            }
        };

    }

    /**
     * From API 18 the id wraps the view itself; below that it wraps the window token, read at call
     * time.
     */
    static WindowIds.Impl write(View v) {
        return Build.VERSION.SDK_INT >= 18 ? new ViewWindowId(v) : new TokenWindowId(v.getWindowToken());
    }

    static void setTranslationAlpha(View v, float a) {
        IMPL.setTranslationAlpha(v, a);
    }

    static float getTranslationAlpha(View v) {
        return IMPL.getTranslationAlpha(v);
    }

    static void clear(View v) {
        IMPL.read(v);
    }

    static void reset(View v) {
        IMPL.reset(v);
    }

    static void setLayerOffset(View v, int y) {
        IMPL.setLayerOffset(v, y);
    }

    static void setMatrixOffset(View v, Matrix transform) {
        IMPL.setMatrixOffset(v, transform);
    }

    static void applyMatrix(View v, Matrix transform) {
        IMPL.read(v, transform);
    }

    static void setBounds(View v, int left, int top, int right, int bottom) {
        IMPL.read(v, left, top, right, bottom);
    }
}
