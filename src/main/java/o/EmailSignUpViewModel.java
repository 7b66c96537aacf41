package o;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soldeno.lysn.data.model.api.BaseResponse;

/**
 * The view model of the sign-up-by-email page (layout fragment_sign_up_by_email): one view model that
 * the first commit names three ways - o.EmailSignUpFragment's EmailSignUpViewModel, o.VoiceMessageBindingImpl's
 * VoiceMessageViewModel and o.ListItemBinding's CheckOption. Members: those the binding reads and sets (the fragment's
 * names where it names the same value): the code timer's seconds left, whether the code was sent (the email is then
 * locked) and the email confirmed, whether an email is typed (the send control follows it), the last send and confirm
 * replies and the typed code.
 */
public class EmailSignUpViewModel extends ViewModel {
    public final MutableLiveData<Integer> remainTime = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> codeSent = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> emailConfirmed = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> hasText = new MutableLiveData<>(Boolean.FALSE);
    public final LiveData<Boolean> canSend = hasText;
    public BaseResponse sendResponse;
    public BaseResponse confirmResponse;
    Editable code;

    public void setCodeEditable(Editable code) {
        this.code = code;
    }

    /**
     * The message of a sign-up reply's error code: the codes of the email flow as o.AuthViewModel.getErrorStringRes
     * (the password email flow's view model, waiting) gives them; none or 0 is the empty default.
     */
    public static int getErrorMessageRes(Integer code) {
        if (code == null || code == 0) return 2131755826;
        switch (code) {
            case 30011: return 2131756827;
            case 30012: return 2131756828;
            case 30013: return 2131756750;
            case 30019: return 2131756743;
            default: return 2131757040;
        }
    }

    /** The clear button: empties the field. */
    public static void resetInput(EditText editText) {
        editText.setText("");
    }
}
