package o;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.MessageDialogViewModel;

/**
 * The binding of layout/dialog_signup_waiting_popup (the sign-up waiting popup, app.MessageDialogFragment), which the
 * mapper (DataBinderMapperImpl) creates over the layout's root: its message shows the view model's message, its
 * confirm button asks the view model to close.
 */
public class DialogSignupWaitingPopupBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.message_text, 1);
        VIEWS_WITH_IDS.put(R.id.confirm_button, 2);
    }

    public final TextView messageText;
    public final View confirmButton;
    private MessageDialogViewModel viewModel;
    /** Set by setViewModel and by a change of the message, cleared once the views are bound. */
    private boolean dirty = true;

    public DialogSignupWaitingPopupBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEWS_WITH_IDS));
    }

    private DialogSignupWaitingPopupBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observed field: 0 the message.
        super(component, root, 1);
        this.messageText = (TextView) bindings[1];
        this.confirmButton = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        this.confirmButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onConfirm();
        });
    }

    public static DialogSignupWaitingPopupBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_signup_waiting_popup, parent, false);
    }

    public void setViewModel(MessageDialogViewModel viewModel) {
        this.viewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        LiveData<String> message = viewModel != null ? viewModel.message : null;
        updateLiveDataRegistration(0, message);
        messageText.setText(message != null ? message.getValue() : null);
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
        dirty = true;
        return true;
    }
}
