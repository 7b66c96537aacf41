/*
 * A ToggleButton with support background and drawable tinting: BackgroundTintHelper handles the
 * background tint and ImageTintHelper the drawable tints, and both are configured from the XML
 * attributes at construction. Each background setter forwards to the helper after the superclass
 * call. drawableStateChanged reapplies both tints so they follow state changes such as checked or
 * pressed.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class TintableToggleButton extends ToggleButton implements BackgroundTintable {
    private final BackgroundTintHelper backgroundHelper;
    private final ImageTintHelper imageHelper;

    public TintableToggleButton(Context context) {
        this(context, null);
    }

    public TintableToggleButton(Context context, AttributeSet attributeSet) {
        // Defaults to the platform toggle-button style attribute, so an instance without its own
        // style looks like a stock ToggleButton.
        this(context, attributeSet, android.R.attr.buttonStyleToggle);
    }

    public TintableToggleButton(Context context, AttributeSet attributeSet, int i) {
        // The View constructor can call setBackgroundDrawable before the helper fields are
        // assigned, which is why every override null-checks the helper.
        super(context, attributeSet, i);
        ThemeValidator.checkTheme(this, getContext());
        this.backgroundHelper = new BackgroundTintHelper(this);
        // Both helpers read attributes with the same default style attribute passed to the
        // superclass.
        this.backgroundHelper.loadFromAttributes(attributeSet, i);
        this.imageHelper = new ImageTintHelper(this);
        this.imageHelper.loadFromAttributes(attributeSet, i);
    }

    @Override
    public void setBackgroundResource(int i) {
        super.setBackgroundResource(i);
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            helper.onSetBackgroundResource(i);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        super.setBackgroundDrawable(drawable);
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            helper.onSetBackgroundDrawable(drawable);
        }
    }

    /**
     * Tint setters do nothing and getters return null only while the helper is unassigned, which
     * happens only during superclass construction.
     */
    @Override
    public void setSupportBackgroundTintList(ColorStateList colorStateList) {
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            helper.setSupportBackgroundTintList(colorStateList);
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        BackgroundTintHelper helper = this.backgroundHelper;
        return helper != null ? helper.getSupportBackgroundTintList() : null;
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            helper.setSupportBackgroundTintMode(mode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        BackgroundTintHelper helper = this.backgroundHelper;
        return helper != null ? helper.getSupportBackgroundTintMode() : null;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        BackgroundTintHelper helper = this.backgroundHelper;
        if (helper != null) {
            helper.applySupportBackgroundTint();
        }
        ImageTintHelper tintHelper = this.imageHelper;
        if (tintHelper != null) {
            tintHelper.applyDrawableTints();
        }
    }
}
