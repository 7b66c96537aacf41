/*
 * Keeps the nickname page's views in step with three LiveData values of the view model through a
 * dirty flag. setViewModel and any change to a registered LiveData set the flag, and a rebind runs
 * executeBindings, which clears it, registers the three values and pushes their current contents
 * into the views. In the other direction, edits reach the view model through this object as a
 * TextWatcher, and the two buttons call it through listeners set once in the constructor.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.NicknameDecideBinding;

/**
 * The binding that the app's DataBinderMapperImpl gives for the player_nickname_decide_fragment layout
 * (app.NicknameDecideFragment's page): the field shows the view model's nickname and hands each edit to
 * onTextChanged, the counter shows counterText, the clear button calls onClearClicked and the decide
 * button, enabled by confirmEnabled, onDecideClicked with the field.
 */
public class PlayerNicknameDecideFragmentBinding extends NicknameDecideBinding implements TextWatcher {
    /**
     * Only the nickname field is located by id; it lands in slot 1 of the array that mapBindings
     * fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final TextView counterText;
    private final View clearButton;
    private final View decideButton;
    /**
     * Starts true so the first rebind is pending from construction.
     */
    private boolean dirty = true;

    static {
        sViewsWithIds.put(R.id.et_nickname, 1);
    }

    public PlayerNicknameDecideFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlayerNicknameDecideFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // 3 is the count of observed fields, matching local ids 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3, (EditText) views[1]);
        counterText = (TextView) views[2];
        clearButton = (View) views[3];
        decideButton = (View) views[4];
        root.setTag(null);
        counterText.setTag(null);
        clearButton.setTag(null);
        decideButton.setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        editText.addTextChangedListener(this);
        clearButton.setOnClickListener(v -> {
            // The view model is read at click time, so clicks before setViewModel do nothing.
            if (mViewModel != null) {
                mViewModel.onClearClicked();
            }
        });
        decideButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.onDecideClicked(editText);
            }
        });
    }

    @Override
    public void setViewModel(NicknameDecideViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change that arrives during the bind sets it again.
            dirty = false;
        }
        NicknameDecideViewModel viewModel = mViewModel;
        if (viewModel == null) {
            // With no view model the views keep what they show and no LiveData is observed.
            return;
        }
        LiveData<String> nickname = viewModel.getNickname();
        LiveData<String> counter = viewModel.getCounterText();
        LiveData<Boolean> confirmEnabled = viewModel.getConfirmEnabled();
        // Registering a different LiveData under the same id drops the observer on the old one.
        updateLiveDataRegistration(0, nickname);
        updateLiveDataRegistration(1, counter);
        updateLiveDataRegistration(2, confirmEnabled);
        // A null nickname shows as an empty field.
        String text = nickname.getValue() == null ? "" : nickname.getValue();
        // Only a different text is set, so the view model's own echo of an edit does not loop back.
        if (!text.contentEquals(editText.getText())) {
            editText.setText(text);
        }
        // A null counter value leaves the counter empty.
        counterText.setText(counter.getValue());
        // Null and false both disable the button.
        decideButton.setEnabled(Boolean.TRUE.equals(confirmEnabled.getValue()));
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (mViewModel != null) {
            // setText in executeBindings also fires this watcher, so the view model hears its own
            // value back.
            mViewModel.onTextChanged(editable);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    /**
     * No variable is handled by id; the view model is set only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any of the three LiveData changing lands here; returning true makes the binding schedule
        // a rebind.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }
}
