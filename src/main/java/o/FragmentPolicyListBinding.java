package o;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of layout/fragment_policy_list (o.PolicyListFragment), which com.soldeno.lysn.DataBinderMapperImpl
 * creates over the layout's root. Its variables are the ones the list sets: the view model (the activity's
 * PolicyAgreementViewModel) and showAllCheckBox. The "agree to all" box shows while showAllCheckBox is true, is
 * checked while allChecked is and toggles every row (updateItems); the confirm button is enabled while every
 * required policy is checked (allRequiredChecked) and submits (isSubmitted).
 */
public class FragmentPolicyListBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.all_check_box, 1);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 2);
        VIEWS_WITH_IDS.put(R.id.confirm_button, 3);
    }

    public final CheckBox allCheckBox;
    public final RecyclerView recyclerView;
    public final Button confirmButton;
    private PolicyAgreementViewModel viewModel;
    private Boolean showAllCheckBox;
    /** Set by the setters and by a change of either LiveData, cleared once the views are bound. */
    private boolean dirty = true;

    public FragmentPolicyListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private FragmentPolicyListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Two observed fields: 0 allChecked, 1 allRequiredChecked.
        super(component, root, 2);
        this.allCheckBox = (CheckBox) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.confirmButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        this.allCheckBox.setOnClickListener(v -> {
            if (viewModel != null) viewModel.updateItems();
        });
        this.confirmButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.isSubmitted.setValue(Boolean.TRUE);
        });
    }

    public static FragmentPolicyListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_policy_list, parent, false);
    }

    public void setViewModel(PolicyAgreementViewModel viewModel) {
        this.viewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    public void setShowAllCheckBox(Boolean showAllCheckBox) {
        this.showAllCheckBox = showAllCheckBox;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<Boolean> allChecked = viewModel != null ? viewModel.allChecked : null;
        LiveData<Boolean> allRequiredChecked = viewModel != null ? viewModel.allRequiredChecked : null;
        updateLiveDataRegistration(0, allChecked);
        updateLiveDataRegistration(1, allRequiredChecked);
        allCheckBox.setVisibility(Boolean.TRUE.equals(showAllCheckBox) ? View.VISIBLE : View.GONE);
        allCheckBox.setChecked(allChecked != null && Boolean.TRUE.equals(allChecked.getValue()));
        confirmButton.setEnabled(allRequiredChecked != null && Boolean.TRUE.equals(allRequiredChecked.getValue()));
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either LiveData changed: rebind.
        dirty = true;
        return true;
    }
}
