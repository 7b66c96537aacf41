/*
 * SeekBar that passes its extra drawing and its drawable-state events to a SeekBarTintHelper. All
 * constructors chain to the three-argument one, which checks the theme, creates the helper and
 * loads its attributes.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TintableSeekBar extends SeekBar {
    private final SeekBarTintHelper mTintHelper;

    public TintableSeekBar(Context context) {
        this(context, null);
    }

    public TintableSeekBar(Context context, AttributeSet attributeSet) {
        // Defaults the style to the seekBarStyle theme attribute.
        this(context, attributeSet, ResourceIds.Attr.seekBarStyle);
    }

    public TintableSeekBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ThemeChecker.checkTheme(this, getContext());
        this.mTintHelper = new SeekBarTintHelper(this);
        // The helper reads its settings from the same attributes and default style that the
        // SeekBar used.
        this.mTintHelper.loadFromAttributes(attributeSet, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view's lock is held for both the base drawing and the helper's drawing, so they run
        // as one step.
        synchronized (this) {
            super.onDraw(canvas);
            this.mTintHelper.draw(canvas);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // The helper is told after the base class has updated its own drawables.
        this.mTintHelper.onDrawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.mTintHelper.onJumpDrawablesToCurrentState();
    }
}
