/*
 * Holds the state of a moim policy screen as LiveData: loading, description text, policy list,
 * agreement state, agreed flag, dialog messages and a done signal. Several mutable holders are
 * paired with a read-only LiveData view of the same instance, so code that only observes gets no
 * setter. MoimPolicyLoadCallback posts results into it through these fields, getMessage and
 * showError.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import common.AppContextHolder;
import common.DialogModel;

public final class MoimPolicyViewModel extends ViewModel {
    final LiveData<PolicyAgreementState> agreements;
    public final MutableLiveData<String> description;
    final LiveData<Boolean> done;
    public final MutableLiveData<Boolean> isAgreed;
    boolean isFetched;
    public final MutableLiveData<Boolean> isLoading;
    long lastTimestamp;
    final LiveData<DialogModel> message;
    final MutableLiveData<PolicyAgreementState> mutableAgreements;
    private final MutableLiveData<Boolean> mutableDone;
    private final MutableLiveData<DialogModel> mutableMessage;
    final MutableLiveData<PolicyListData> mutablePolicyData;
    int policyType;

    public MoimPolicyViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData<>(bool);
        // Description starts as a string resource read through the app context, so there is text
        // before any response arrives.
        this.description = new MutableLiveData<>(AppContextHolder.getContext().getString(2131756645));
        this.mutablePolicyData = new MutableLiveData<>();
        MutableLiveData<PolicyAgreementState> agreementsData = new MutableLiveData<>();
        this.mutableAgreements = agreementsData;
        this.agreements = agreementsData;
        this.isAgreed = new MutableLiveData<>(bool);
        MutableLiveData<DialogModel> messageData = new MutableLiveData<>();
        this.mutableMessage = messageData;
        this.message = messageData;
        MutableLiveData<Boolean> doneData = new MutableLiveData<>();
        this.mutableDone = doneData;
        this.done = doneData;
        // Stays -1 until a successful response carries a policy type.
        this.policyType = -1;
    }

    public static final MutableLiveData getMessage(MoimPolicyViewModel moimPolicyViewModel) {
        return moimPolicyViewModel.mutableMessage;
    }

    /**
     * postValue lets this run from a background thread; observers receive the value later on the
     * main thread.
     */
    public static void markDone(MoimPolicyViewModel moimPolicyViewModel) {
        moimPolicyViewModel.mutableDone.postValue(Boolean.TRUE);
    }

    /**
     * Posts a non-cancelable alert whose text is the given message, or a default string resource
     * when that is null or empty; its positive button gets a MoimPolicyErrorListener bound to this
     * model.
     */
    public static final void showError(MoimPolicyViewModel moimPolicyViewModel, String str) {
        // the last argument marks which constructor parameters keep their defaults
        DialogModel alertData = new DialogModel(0, null, null, 0, null, null, null, false, 255);
        if (!(str == null || str.length() == 0)) {
            alertData.message = str;
        } else {
            alertData.messageResId = 2131756866;
        }
        alertData.positiveListener = new MoimPolicyErrorListener(moimPolicyViewModel);
        alertData.cancelable = false;
        moimPolicyViewModel.mutableMessage.postValue(alertData);
    }
}
