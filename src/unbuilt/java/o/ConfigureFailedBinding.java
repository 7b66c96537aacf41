/*
 * Abstract data-binding base that exposes a LinearLayout container and holds a RowViewModel for
 * subclasses to bind, with three observable field slots reserved.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConfigureFailedBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected RowViewModel mViewModel;

    public abstract void setViewModel(RowViewModel rowViewModel);

    protected ConfigureFailedBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 3);
        this.container = linearLayout;
    }
}
