/*
 * Abstract data-binding base for a list item view: it stores references to the root's child views,
 * and subclasses fill them from an ItemModel through bind. Passing 1 to the ViewDataBinding
 * constructor declares one observable local field for change tracking.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {
    /**
     * The model last handed to the binding, kept for subclasses; this class never sets it.
     */
    protected ItemModel item;
    public final View actionView;
    public final View closeView;
    public final StateView stateView;
    private LinearLayout firstLayout;
    private LinearLayout secondLayout;
    private View firstView;
    public final View secondView;
    public final TextView titleView;
    public final View thirdView;
    private View fourthView;

    protected AbstractItemBinding(final Object o, final View view, final View actionView, final View closeView, final StateView stateView, final LinearLayout firstLayout, final LinearLayout secondLayout, final View firstView, final View secondView, final TextView titleView, final View thirdView, final View fourthView) {
        super(o, view, 1);
        this.actionView = actionView;
        this.closeView = closeView;
        this.stateView = stateView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleView = titleView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Subclasses receive the model here and update the referenced views from it.
     */
    public abstract void bind(final ItemModel p0);
}
