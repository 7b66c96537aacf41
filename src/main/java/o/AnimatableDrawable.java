/*
 * Animatable drawable contract with a draw listener whose onDraw does nothing unless overridden.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface AnimatableDrawable extends Animatable {
    abstract class DrawListener {
        public void onDraw(Drawable drawable) {
        }
    }
}
