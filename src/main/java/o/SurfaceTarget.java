/*
 * Holds a rendering destination given either as a SurfaceHolder or a SurfaceTexture. Each
 * constructor rejects null with an IllegalArgumentException and sets only its own field, leaving
 * the other null.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public final class SurfaceTarget {
    SurfaceTexture surfaceTexture;
    SurfaceHolder surfaceHolder;

    public SurfaceTarget(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.surfaceHolder = surfaceHolder;
    }

    public SurfaceTarget(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.surfaceTexture = surfaceTexture;
    }
}
