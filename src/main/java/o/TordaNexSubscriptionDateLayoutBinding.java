/*
 * Turns the inflated layout into a data binding with no variables. The public constructor collects
 * the layout's tagged views into an array, and the private one passes views 1 to 11 to the
 * superclass and clears their tags, so every rebinding hook has nothing to apply.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout dear_u_subscription_date_layout, as DataBinderMapperImpl builds it: the
 * bubble subscription view's (o.OpenChatSubscriptionBinding) over the layout's root and its eleven
 * views; the layout binds no variables.
 */
public class TordaNexSubscriptionDateLayoutBinding extends OpenChatSubscriptionBinding {
    public TordaNexSubscriptionDateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 12 slots: slots 1 to 11 are the views passed to the superclass, and slot 0
        // is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }

    private TordaNexSubscriptionDateLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (BannerView) views[1], (ImageView) views[2], (ImageView) views[3],
                (View) views[4], (View) views[5], (TextView) views[6], (ImageView) views[7], (TextView) views[8],
                (TextView) views[9], (TextView) views[10], (View) views[11]);
        // The tags were only needed for mapBindings to find the views, so clearing them frees each
        // view's tag for other uses.
        root.setTag(null);
        for (int i = 1; i <= 11; i++) {
            ((View) views[i]).setTag(null);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // With no variables, this just schedules a call to executeBindings, which does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
