package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/list_item_policy_left_check_box, which the mapper (DataBinderMapperImpl) creates over the
 * layout's root: a policy row's check box, title and detail link, which o.PolicyCheckAdapter fills. It binds no
 * variable. o.ListItemPolicyRightCheckBoxBinding is the same row with the box on the right.
 */
public class ListItemPolicyLeftCheckBoxBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.check_box, 1);
        VIEWS_WITH_IDS.put(R.id.title_text, 2);
        VIEWS_WITH_IDS.put(R.id.detail_text, 3);
    }

    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView detailText;

    public ListItemPolicyLeftCheckBoxBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private ListItemPolicyLeftCheckBoxBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.checkBox = (CheckBox) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.detailText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
