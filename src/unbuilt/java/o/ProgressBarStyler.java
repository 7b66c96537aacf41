/*
 * Restyles a wrapped ProgressBar's indeterminate and progress drawables, read from its attributes,
 * so that bitmap images become tiled, rounded shapes. init must run once the bar exists: it reads
 * both attributes and converts each drawable it finds. tileDrawable walks wrapper and layer
 * drawables recursively, and tileAnimation converts each animation frame through it. The first
 * bitmap found is kept for getTileBitmap.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import java.util.Arrays;

class ProgressBarStyler {

    private final ProgressBar progressBar;

    /**
     * The index of each attribute here matches the read(0) and read(1) calls in init.
     */
    private static final int[] ATTRS = {
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
    };

    ProgressBarStyler(ProgressBar wrapped) {
        progressBar = wrapped;
    }

    void init(AttributeSet attrs, int defStyleAttr) {
        setChangingConfigurations a = setChangingConfigurations.IconCompatParcelizer(progressBar.getContext(), attrs, ATTRS, defStyleAttr, 0);
        Drawable indeterminateDrawable = a.read(0);
        if (indeterminateDrawable != null) {
            progressBar.setIndeterminateDrawable(tileAnimation(indeterminateDrawable));
        }
        Drawable progressDrawable = a.read(1);
        if (progressDrawable != null) {
            progressBar.setProgressDrawable(tileDrawable(progressDrawable, false));
        }
        // Releases the attribute data only after both drawables have been read.
        a.read.recycle();
    }

    private Drawable tileDrawable(Drawable drawable, boolean showProgress) {
        // A setMenuPrepared wrapper keeps its identity: its inner drawable is converted and set
        // back, and the wrapper itself is returned at the end.
        if (drawable instanceof setMenuPrepared) {
            setMenuPrepared dr = (setMenuPrepared) drawable;
            Drawable inner = dr.write();
            if (inner != null) {
                dr.write(tileDrawable(inner, showProgress));
            }
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable dr = (LayerDrawable) drawable;
            int n = dr.getNumberOfLayers();
            Drawable[] outDrawables = new Drawable[n];
            for (int i = 0; i < n; i++) {
                int id = dr.getId(i);
                // Despite the variable's name, only the progress and secondaryProgress layers get
                // clipping. Other layers, such as the background, are only tiled.
                boolean isBackground = id == android.R.id.progress || id == android.R.id.secondaryProgress;
                outDrawables[i] = tileDrawable(dr.getDrawable(i), isBackground);
            }
            // A new LayerDrawable gets the same ids, so ProgressBar can still find its progress
            // layers by id.
            LayerDrawable out = new LayerDrawable(outDrawables);
            for (int i = 0; i < n; i++) {
                out.setId(i, dr.getId(i));
            }
            return out;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable dr = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = dr.getBitmap();
            // Only the first bitmap encountered is kept, even when several layers or frames hold
            // bitmaps.
            if (this.tileBitmap == null) {
                this.tileBitmap = tileBitmap;
            }
            final ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
            // The shader repeats the bitmap horizontally and clamps it vertically, so the image
            // tiles along the bar's length.
            final BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            shapeDrawable.getPaint().setColorFilter(dr.getPaint().getColorFilter());
            // A ClipDrawable shows a part from the left that grows with its level. For example,
            // level 5000 of 10000 shows half the width.
            return (showProgress) ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }
        return drawable;
    }

    private Drawable tileAnimation(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            final AnimationDrawable dr = (AnimationDrawable) drawable;
            final int n = dr.getNumberOfFrames();
            final AnimationDrawable outDrawable = new AnimationDrawable();
            outDrawable.setOneShot(dr.isOneShot());
            for (int i = 0; i < n; i++) {
                Drawable frame = tileDrawable(dr.getFrame(i), true);
                // Frames are clipped, so level 10000 is needed to show each frame at full width
                // rather than hiding it.
                frame.setLevel(10000);
                outDrawable.addFrame(frame, dr.getDuration(i));
            }
            outDrawable.setLevel(10000);
            drawable = outDrawable;
        }
        return drawable;
    }

    private Shape createRoundRectShape() {
        // Eight radii give an x and y pair for each of the four corners, all 5 pixels. The null
        // arguments mean no inner cutout.
        final float[] roundedCorners = new float[8];
        Arrays.fill(roundedCorners, 5f);
        return new RoundRectShape(roundedCorners, null, null);
    }

    private Bitmap tileBitmap;

    Bitmap getTileBitmap() {
        return tileBitmap;
    }
}
