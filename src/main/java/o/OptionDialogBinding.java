/*
 * A hand-written binding that holds only the title view, found by id in the inflated root, and the
 * view model handed to it. It binds no variables and observes no fields, so executeBindings does
 * nothing, while setVariable and onFieldChange return false.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.R;

/**
 * The binding of o.OptionDialogFragment's layout (option_dialog_fragment), written from the dialog's
 * calls: its title view, the view model it is given, and its root.
 */
public class OptionDialogBinding extends ViewDataBinding {
    public final TextView titleView;
    protected OptionViewModel viewModel;

    protected OptionDialogBinding(View root) {
        // No component and zero local fields are passed, since nothing is observed.
        super(null, root, 0);
        this.titleView = root.findViewById(R.id.option_dialog_title);
    }

    public static OptionDialogBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to the container; the caller adds the root
        // itself.
        return new OptionDialogBinding(inflater.inflate(R.layout.option_dialog_fragment, container, false));
    }

    public void setViewModel(OptionViewModel viewModel) {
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
