/*
 * Data binding base for a layout bound to a MetricsModel.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MetricsBinding extends ViewDataBinding {
    protected MetricsModel metrics;

    protected MetricsBinding(Object bindingComponent, View root) {
        // Reserves one local observable field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
    }

    public abstract void setMetrics(MetricsModel metrics);
}
