/*
 * An ImageButton whose background and image can each be tinted through a separate helper.
 * Background calls go to BackgroundTintHelper and image calls go to ImageHelper. Each image setter
 * lets the superclass change the drawable first, then has the helper apply the tint, and any
 * drawable state change re-applies both tints. The constructor loads both helpers' settings from
 * the same attributes once the superclass is built.
 */
package o;

import androidx.appcompat.widget.ThemeUtils;
import androidx.core.view.TintableBackgroundView;
import androidx.core.widget.TintableImageSourceView;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class TintImageButton extends ImageButton implements TintableBackgroundView, TintableImageSourceView {
    /**
     * Both helpers are final yet are checked for null in most overrides. The ImageButton
     * constructor can call these overridden setters before the fields are assigned, and at that
     * point they still read null.
     */
    private final BackgroundTintHelper mBackgroundTintHelper;
    private final ImageHelper mImageHelper;

    public TintImageButton(Context context) {
        this(context, null);
    }

    public TintImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.imageButtonStyle);
    }

    public TintImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeUtils.wrap(context), attrs, defStyleAttr);
        ViewStyleUtils.checkTheme(this, getContext());
        // Both helpers read the same attrs and default style attribute, background first, then
        // image.
        this.mBackgroundTintHelper = new BackgroundTintHelper(this);
        this.mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
        this.mImageHelper = new ImageHelper(this);
        this.mImageHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setImageResource(int resId) {
        this.mImageHelper.setResource(resId);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // The superclass swaps in the drawable first so the helper tints the new one.
        // setImageBitmap and setImageURI follow the same order.
        super.setImageDrawable(drawable);
        if (this.mImageHelper != null) {
            this.mImageHelper.applyImageTint();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        if (this.mImageHelper != null) {
            this.mImageHelper.applyImageTint();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (this.mImageHelper != null) {
            this.mImageHelper.applyImageTint();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        // The helper learns the resource id only after the superclass has applied it.
        // setBackgroundDrawable below reports the drawable itself instead.
        super.setBackgroundResource(resId);
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.setBackgroundResource(resId);
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.onSetBackgroundDrawable(background);
        }
    }

    @Override
    public void setSupportBackgroundTintList(ColorStateList tint) {
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.setSupportBackgroundTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportBackgroundTintList() {
        // Returns null while the helper is still unassigned during superclass construction. The
        // other tint getters behave the same way.
        return this.mBackgroundTintHelper != null ? this.mBackgroundTintHelper.getSupportBackgroundTintList() : null;
    }

    @Override
    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.setSupportBackgroundTintMode(tintMode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return this.mBackgroundTintHelper != null ? this.mBackgroundTintHelper.getSupportBackgroundTintMode() : null;
    }

    @Override
    public void setSupportImageTintList(ColorStateList tint) {
        if (this.mImageHelper != null) {
            this.mImageHelper.setSupportImageTintList(tint);
        }
    }

    @Override
    public ColorStateList getSupportImageTintList() {
        return this.mImageHelper != null ? this.mImageHelper.getSupportImageTintList() : null;
    }

    @Override
    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (this.mImageHelper != null) {
            this.mImageHelper.setSupportImageTintMode(tintMode);
        }
    }

    @Override
    public PorterDuff.Mode getSupportImageTintMode() {
        return this.mImageHelper != null ? this.mImageHelper.getSupportImageTintMode() : null;
    }

    @Override
    protected void drawableStateChanged() {
        // Re-applies both tints on every drawable state change, such as pressed or focused, so a
        // ColorStateList tint follows the current state.
        super.drawableStateChanged();
        if (this.mBackgroundTintHelper != null) {
            this.mBackgroundTintHelper.applySupportBackgroundTint();
        }
        if (this.mImageHelper != null) {
            this.mImageHelper.applyImageTint();
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Reports overlapping rendering only when both the image helper and ImageButton report it.
        return this.mImageHelper.hasOverlappingRendering() && super.hasOverlappingRendering();
    }
}
