/*
 * Base binding that exposes a layout's FrameLayout child as slotFrame and tells ViewDataBinding it
 * tracks zero local fields.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameSlotBinding extends ViewDataBinding {
    public final FrameLayout slotFrame;

    protected FrameSlotBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.slotFrame = frameLayout;
    }
}
