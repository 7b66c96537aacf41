/*
 * Data binding for a dialog layout with two buttons and no bound variables: the constructor finds
 * both buttons from the root once, and every rebinding hook is empty or returns false, so whoever
 * holds the binding must attach the click handling.
 */
package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout/content_share_alert_dialog_fragment (o.ConfirmDialogFragment's), which binds no variable: the
 * mapper (DataBinderMapperImpl) creates it over the layout's root; the dialog wires its two buttons.
 */
public class ContentShareAlertDialogFragmentBinding extends ViewDataBinding {
    public final View negativeButton;
    public final View positiveButton;

    public ContentShareAlertDialogFragmentBinding(DataBindingComponent component, View root) {
        // The third argument is the number of observed fields; zero means no field is ever
        // watched.
        super(component, root, 0);
        root.setTag(null);
        // Either button field is null if the root holds no view with that id.
        this.negativeButton = root.findViewById(com.tordanex.bubble.sports.R.id.negative_button);
        this.positiveButton = root.findViewById(com.tordanex.bubble.sports.R.id.positive_button);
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
        // Returns false for every id, so any variable passed in is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
