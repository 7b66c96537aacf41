package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of layout/list_item_policy_right_check_box, which the mapper (DataBinderMapperImpl) creates over the
 * layout's root: the policy row of o.ListItemPolicyLeftCheckBoxBinding with its check box on the right.
 */
public class ListItemPolicyRightCheckBoxBinding extends ListItemPolicyLeftCheckBoxBinding {

    public ListItemPolicyRightCheckBoxBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
