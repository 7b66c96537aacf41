/*
 * Data-binding base that exposes two content views and a nested layout binding as final fields,
 * all set once by the protected constructor, which registers zero local observable fields.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final View contentView;
    public final View contentViewAlt;
    public final IncludedLayoutBinding navigationIcon;

    protected ToolbarBinding(Object obj, View view, View view2, View view3, IncludedLayoutBinding navigationIcon) {
        super(obj, view, 0);
        this.contentView = view2;
        this.contentViewAlt = view3;
        this.navigationIcon = navigationIcon;
    }
}
