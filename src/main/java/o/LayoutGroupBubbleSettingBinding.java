package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.R;

/**
 * The binding of layout/layout_group_bubble_setting, which com.soldeno.lysn.DataBinderMapperImpl creates: the concrete
 * form of o.ListLayoutBinding (the type its inflate casts to), with its four views from the layout's binding tags. It
 * binds no variable. The toolbar stays null: no binding of the toolbar's layout (an app.ToolbarBinding) stands in the
 * tree to include.
 */
public final class LayoutGroupBubbleSettingBinding extends ListLayoutBinding {

    public LayoutGroupBubbleSettingBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null));
    }

    private LayoutGroupBubbleSettingBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (LinearLayout) views[1], (TextView) views[2], (LinearLayout) views[3], (View) views[4], null);
        root.setTag(null);
        container.setTag(null);
        label.setTag(null);
        layout.setTag(null);
        divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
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
