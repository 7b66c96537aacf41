/*
 * Forwards the scroll progress of a paged view to an optional PageTransform, which it applies to
 * every child the LinearLayoutManager currently has attached; the state and selection callbacks do
 * nothing.
 */
package app;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

final class ConstraintSetListener
extends PagerWidget.PageChangeCallback {
    /**
     * While this is null, scrolling has no effect; assigning it turns on page transforms.
     */
    PagerWidget.PageTransform pageTransform;
    private final LinearLayoutManager layoutManager;

    ConstraintSetListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.pageTransform == null) {
            return;
        }
        int index = 0;
        while (index < this.layoutManager.getChildCount()) {
            View view = this.layoutManager.getChildAt(index);
            if (view == null) {
                throw new IllegalStateException(String.format(Locale.US, "LayoutManager returned a null child at pos %d/%d while transforming pages", index, this.layoutManager.getChildCount()));
            }
            // The offset is the child's adapter position minus the fractional scroll position:
            // child 3, while scrolled to page 2 at offset 0.25, gets 3 − 2.25 = 0.75.
            this.pageTransform.transformPage(view, this.layoutManager.getPosition(view) - (position + positionOffset));
            ++index;
        }
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
