package app;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import o.NicknameDecideViewModel;

/**
 * Binding of the live nickname page (layout player_nickname_decide_fragment) that NicknameDecideFragment
 * inflates: the nickname field it watches for focus, and the view model it sets.
 */
public abstract class NicknameDecideBinding extends ViewDataBinding {
    public final EditText editText;
    protected NicknameDecideViewModel mViewModel;

    protected NicknameDecideBinding(Object component, View root, int localFieldCount, EditText editText) {
        super(component, root, localFieldCount);
        this.editText = editText;
    }

    public NicknameDecideViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(NicknameDecideViewModel viewModel);
}
