/*
 * The public constructor has mapBindings fill a six-slot array, with index 0 for the root and 1–5
 * for the views whose ids VIEWS_WITH_IDS maps. The private constructor casts those slots into the
 * final fields the sheet reads. executeBindings writes nothing and no variable or observed field
 * exists, so the views keep whatever the sheet sets on them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/store_buy_or_not_fragment, which the mapper (DataBinderMapperImpl) creates over the layout's
 * root: the views of the buy-or-not sheet (o.ProductItemDialog), which the sheet fills and wires up; it binds no
 * variable.
 */
public class StoreBuyOrNotFragmentBinding extends ViewDataBinding {
    /**
     * Keys are view ids; values are the index each view lands at in the array the private
     * constructor reads.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.title_text, 1);
        VIEWS_WITH_IDS.put(R.id.message_text, 2);
        VIEWS_WITH_IDS.put(R.id.buy_button, 3);
        VIEWS_WITH_IDS.put(R.id.cancel_button, 4);
        VIEWS_WITH_IDS.put(R.id.progress_view, 5);
    }

    public final TextView titleText;
    public final TextView messageText;
    public final View buyButton;
    public final View cancelButton;
    public final View progressView;

    public StoreBuyOrNotFragmentBinding(DataBindingComponent component, View root) {
        // Six slots: the root plus the five mapped views.
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private StoreBuyOrNotFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.titleText = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
        this.buyButton = (View) bindings[3];
        this.cancelButton = (View) bindings[4];
        this.progressView = (View) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view's tag.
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
        // Returning false for every id tells the caller that no variable was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }
}
