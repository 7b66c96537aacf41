/*
 * Binds the optional profile form's layout. The public constructor has mapBindings walk the root
 * and fill a seven-slot array: slot 0 holds the root and slots 1–6 hold the views keyed in
 * VIEWS_WITH_IDS. The private constructor then casts each slot into a final field, which the
 * fragment reads to animate sections and style the tabs. The view model is only stored for
 * getViewModel. executeBindings writes nothing and setVariable refuses every id, so rebind
 * requests leave the views unchanged.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/sign_up_not_required_info_fragment (the sign-up's optional profile form,
 * o.SignUpNotRequiredInfoFragment), which the mapper (DataBinderMapperImpl) creates over the layout's root: the form's
 * sections that it shows one by one and its two gender tabs, and the form's view model. The layout's expressions
 * stand nowhere, so it binds none.
 */
public class SignUpNotRequiredInfoFragmentBinding extends ViewDataBinding {
    /**
     * Maps each view id to the index that view takes in the bindings array, which the private
     * constructor reads back.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.info_view, 1);
        VIEWS_WITH_IDS.put(R.id.side_view, 2);
        VIEWS_WITH_IDS.put(R.id.country_view, 3);
        VIEWS_WITH_IDS.put(R.id.bottom_view, 4);
        VIEWS_WITH_IDS.put(R.id.tab_one, 5);
        VIEWS_WITH_IDS.put(R.id.tab_two, 6);
    }

    public final View infoView;
    public final View sideView;
    public final View countryView;
    public final View bottomView;
    public final TextView tabOne;
    public final TextView tabTwo;
    private SignUpNotRequiredInfoViewModel viewModel;

    public SignUpNotRequiredInfoFragmentBinding(DataBindingComponent component, View root) {
        // 7 is the array size, the root at index 0 plus the six mapped views; a higher index in
        // VIEWS_WITH_IDS would need this raised.
        this(component, root, mapBindings(component, root, 7, null, VIEWS_WITH_IDS));
    }

    private SignUpNotRequiredInfoFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed fields are registered, so no observable change can ask for a rebind.
        super(component, root, 0);
        this.infoView = (View) bindings[1];
        this.sideView = (View) bindings[2];
        this.countryView = (View) bindings[3];
        this.bottomView = (View) bindings[4];
        this.tabOne = (TextView) bindings[5];
        this.tabTwo = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
    }

    public SignUpNotRequiredInfoViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(SignUpNotRequiredInfoViewModel viewModel) {
        // Stores the model without requesting a rebind; the fragment sets it through this setter,
        // not through setVariable.
        this.viewModel = viewModel;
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
        // Nothing is ever reported pending, so executePendingBindings has no work to do.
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
