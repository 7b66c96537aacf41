package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The view model of the sign-up waiting popup (MessageDialogFragment), written from the popup's calls:
 * the message the popup fills in (the waiting minutes), the actions and result code it hands to its activity, and its
 * close, which the popup's confirm button (o.DialogSignupWaitingPopupBinding) asks for. Which actions and codes the
 * popup sent stands nowhere: nothing emits them.
 */
public final class MessageDialogViewModel extends ViewModel {
    public final MutableLiveData<String> message = new MutableLiveData<>();
    final LiveData<ActivityAction> actionEvent = new MutableLiveData<>();
    final LiveData<Integer> codeEvent = new MutableLiveData<>();
    final LiveData<ActivityAction> followUpActionEvent = new MutableLiveData<>();
    final LiveData<ActivityAction> nextActionEvent = new MutableLiveData<>();
    final LiveData<ActivityAction> lastActionEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> close = new MutableLiveData<>();
    final LiveData<Boolean> closeEvent = close;

    /** The confirm button: the popup closes. */
    public void onConfirm() {
        close.setValue(Boolean.TRUE);
    }
}
