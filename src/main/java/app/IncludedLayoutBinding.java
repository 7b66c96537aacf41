package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of a layout that another layout includes (the toolbar's navigation icon, the
 * keyboard modes of ContentMergeBinding); the including binding holds it as a field.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {
    protected IncludedLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
