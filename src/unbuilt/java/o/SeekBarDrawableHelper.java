/*
 * Adds an optional tick-mark drawable to a SeekBar. write reads thumb, tick mark and tick tint
 * attributes from the view's style, and setTickMark swaps the drawable and attaches it to the
 * view. applyTickMarkTint tints only when the style declared a tint or tint mode, and
 * drawTickMarks paints the mark at each step. refreshDrawableState and
 * jumpDrawablesToCurrentState, when called, keep the mark in step with the view's drawable state.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

class SeekBarDrawableHelper extends createButton {
    private Drawable mTickMark;
    private ColorStateList mTickMarkTintList = null;
    private PorterDuff.Mode mTickMarkTintMode = null;
    /**
     * These flags are set only when the style declares the attribute, so a tick mark without tint
     * is never mutated or wrapped.
     */
    private boolean mHasTickMarkTint = false;
    private boolean mHasTickMarkTintMode = false;
    private final SeekBar mView;

    SeekBarDrawableHelper(SeekBar seekBar) {
        super(seekBar);
        mView = seekBar;
    }

    @Override
    void write(AttributeSet attributeSet, int defStyleAttr) {
        super.write(attributeSet, defStyleAttr);
        Context context = mView.getContext();
        int[] styleable = getOnBackPressedDispatcher.MediaMetadataCompat.AppCompatSeekBar;
        setChangingConfigurations styledAttributes =
                setChangingConfigurations.IconCompatParcelizer(context, attributeSet, styleable,
                        defStyleAttr, 0);
        View view = this.mView;
        onDragEvent.RemoteActionCompatParcelizer(
                view, view.getContext(), styleable, attributeSet,
                styledAttributes.read, defStyleAttr, 0);
        // The thumb is replaced only when the style supplies one; otherwise the SeekBar keeps its
        // current thumb.
        Drawable drawable = styledAttributes
                .read(getOnBackPressedDispatcher.MediaMetadataCompat.AppCompatSeekBar_android_thumb);
        if (drawable != null) {
            mView.setThumb(drawable);
        }
        // The tick mark is set before the tint attributes are read, so the tint pass inside
        // setTickMark sees no tint yet; the applyTickMarkTint call at the end of write applies it.
        setTickMark(styledAttributes
                .MediaBrowserCompat$CustomActionResultReceiver(getOnBackPressedDispatcher.MediaMetadataCompat.AppCompatSeekBar_tickMark));
        int tintModeIndex = getOnBackPressedDispatcher.MediaMetadataCompat.AppCompatSeekBar_tickMarkTintMode;
        if (styledAttributes.read.hasValue(tintModeIndex)) {
            this.mTickMarkTintMode = getCurrent.read(
                    styledAttributes.read.getInt(tintModeIndex, -1),
                    this.mTickMarkTintMode);
            mHasTickMarkTintMode = true;
        }
        int tintIndex = getOnBackPressedDispatcher.MediaMetadataCompat.AppCompatSeekBar_tickMarkTint;
        if (styledAttributes.read.hasValue(tintIndex)) {
            this.mTickMarkTintList = styledAttributes.RemoteActionCompatParcelizer(tintIndex);
            mHasTickMarkTint = true;
        }
        // Recycled after the last read; styledAttributes must not be read after this.
        styledAttributes.read.recycle();
        applyTickMarkTint();
    }

    void setTickMark(Drawable drawable) {
        Drawable previous = this.mTickMark;
        if (previous != null) {
            // Detaching the old drawable stops it from invalidating this view once it is replaced.
            previous.setCallback(null);
        }
        this.mTickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(this.mView);
            setUiOptions.read(drawable, onDragEvent.RatingCompat(this.mView));
            if (drawable.isStateful()) {
                // The new drawable takes the view's current state at once instead of showing its
                // default look until the next state change.
                drawable.setState(this.mView.getDrawableState());
            }
            applyTickMarkTint();
        }
        mView.invalidate();
    }

    private void applyTickMarkTint() {
        Drawable drawable = this.mTickMark;
        if (drawable != null) {
            if (this.mHasTickMarkTint || this.mHasTickMarkTintMode) {
                // mutate keeps the tint from leaking into other drawables that share the same
                // constant state. The wrapped result then replaces mTickMark, so later calls work
                // on the wrapper.
                Drawable drawableMutate = drawable.mutate();
                this.mTickMark = drawableMutate;
                Drawable drawableWrap = setUiOptions.MediaBrowserCompat$SearchResultReceiver(drawableMutate);
                this.mTickMark = drawableWrap;
                if (this.mHasTickMarkTint) {
                    setUiOptions.MediaBrowserCompat$CustomActionResultReceiver(
                            drawableWrap, this.mTickMarkTintList);
                }
                if (this.mHasTickMarkTintMode) {
                    setUiOptions.write(this.mTickMark, this.mTickMarkTintMode);
                }
                if (this.mTickMark.isStateful()) {
                    this.mTickMark.setState(this.mView.getDrawableState());
                }
            }
        }
    }

    void jumpDrawablesToCurrentState() {
        Drawable drawable = this.mTickMark;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    void refreshDrawableState() {
        Drawable drawable = this.mTickMark;
        if (drawable != null && drawable.isStateful() &&
                drawable.setState(this.mView.getDrawableState())) {
            mView.invalidateDrawable(drawable);
        }
    }

    // Draws one tick mark per step, evenly spaced across the padded track
    void drawTickMarks(Canvas canvas) {
        if (this.mTickMark != null) {
            int max = this.mView.getMax();
            if (max > 1) {
                int intrinsicWidth = this.mTickMark.getIntrinsicWidth();
                int intrinsicHeight = this.mTickMark.getIntrinsicHeight();
                // A negative intrinsic size falls back to a half-extent of 1, giving a 2x2 box; a
                // width of 10 gives bounds from -5 to 5, centred on the drawing origin.
                int halfWidth = 1;
                int halfHeight = 1;
                if (intrinsicWidth >= 0) {
                    halfWidth = intrinsicWidth / 2;
                }
                if (intrinsicHeight >= 0) {
                    halfHeight = intrinsicHeight / 2;
                }
                this.mTickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // Example: width 220, left and right padding 10 each, max 4 gives a spacing of 50.
                // Five marks are drawn (max + 1) at offsets 0 to 200 from the left padding, on the
                // vertical centre line.
                float width = ((float)
                        ((mView.getWidth() - mView.getPaddingLeft()) -
                                mView.getPaddingRight()) / (float) max);
                // save and restoreToCount undo the translations so later drawing on the canvas is
                // not shifted.
                int save = canvas.save();
                canvas.translate((float) this.mView.getPaddingLeft(),
                        (float) (mView.getHeight() / 2));
                for (int tick = 0; tick <= max; tick++) {
                    this.mTickMark.draw(canvas);
                    canvas.translate(width, 0.0f);
                }
                canvas.restoreToCount(save);
            }
        }
    }
}
