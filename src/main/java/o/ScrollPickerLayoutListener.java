/*
 * A one-shot global layout callback that waits until the picker's label row has a width, then
 * scrolls the picker to a precomputed offset, reports the value to the listener and unregisters
 * itself.
 */
package o;

import android.view.ViewTreeObserver;

final class ScrollPickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private ScrollPickerView picker;
    private int offset;
    private int value;

    ScrollPickerLayoutListener(ScrollPickerView view, int offset, int value) {
        this.picker = view;
        this.offset = offset;
        this.value = value;
    }

    @Override
    public final void onGlobalLayout() {
        // Until the row is measured its width is 0; returning early keeps this listener
        // registered, so the next layout pass tries again.
        if(picker.labelContainer.getWidth() <= 0) {
            return;
        }

        picker.scroller.scrollTo(offset, 0);
        if(picker.listener != null) {
            picker.listener.onValueSelected(value);
        }

        // Removal comes last, so an early return above never drops the pending scroll.
        picker.labelContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
