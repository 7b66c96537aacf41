/*
 * Declares getters and setters for a background tint color list and its PorterDuff blending mode.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface BackgroundTintable {
    ColorStateList getSupportBackgroundTintList();

    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintList(ColorStateList tint);

    void setSupportBackgroundTintMode(PorterDuff.Mode tintMode);
}
