/*
 * Loads the full policy list for a policy screen and exposes the result, loading state, dialogs
 * and completion flag as LiveData. Construction starts the first load at once. loadPolicies counts
 * each attempt, shows loading, and on reply posts the policy list and any message, or calls
 * showError. showError adds a retry button backed by RetryListener while the attempt count is
 * within maxAttempts; past that the error dialog has no retry.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import com.soldeno.lysn.authentication.policy.data.Policy;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetPolicyList;
import com.soldeno.lysn.data.model.api.ResponseGetPolicyList;

import java.util.List;

import androidx.activity.result.ActivityResult;

import com.soldeno.lysn.data.UserRepository;

import common.DialogModel;

public final class PolicyViewModel extends ViewModel {
    /**
     * Incremented once per load, including the first one from the constructor; being private, it
     * is never decreased or reset.
     */
    private int attemptCount;
    public final MutableLiveData<Boolean> isCompleted;
    public final MutableLiveData<Boolean> isLoading;
    final LiveData<PolicyAgreementState> agreements;
    final LiveData<ActivityResult> dialog;
    final LiveData<DialogModel> message;
    /**
     * With 3, a failure on attempts 1, 2 or 3 offers retry (count <= 3), while a failure on
     * attempt 4 gives only the plain error dialog.
     */
    private final int maxAttempts;
    private final MutableLiveData<ActivityResult> mutableDialog;
    private final MutableLiveData<DialogModel> mutableMessage;
    final MutableLiveData<PolicyListData> mutablePolicyData;
    final MutableLiveData<PolicyAgreementState> mutableAgreements;

    public PolicyViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveData<>(bool);
        this.mutablePolicyData = new MutableLiveData<>();
        MutableLiveData<PolicyAgreementState> agreementsData = new MutableLiveData<>();
        this.mutableAgreements = agreementsData;
        this.agreements = agreementsData;
        this.isCompleted = new MutableLiveData<>(bool);
        MutableLiveData<DialogModel> messageData = new MutableLiveData<>();
        this.mutableMessage = messageData;
        this.message = messageData;
        MutableLiveData<ActivityResult> dialogData = new MutableLiveData<>();
        this.mutableDialog = dialogData;
        this.dialog = dialogData;
        this.maxAttempts = 3;
        // Runs last because loadPolicies posts to isLoading, so every holder must already exist; a
        // request is in flight as soon as the model is built.
        loadPolicies();
    }

    public static final MutableLiveData getDialog(PolicyViewModel policyViewModel) {
        return policyViewModel.mutableDialog;
    }

    public static final MutableLiveData getMessage(PolicyViewModel policyViewModel) {
        return policyViewModel.mutableMessage;
    }

    /**
     * Static entry point for other classes to start another load, which also raises the attempt
     * count.
     */
    public static void retry(PolicyViewModel policyViewModel) {
        policyViewModel.loadPolicies();
    }

    private final void loadPolicies() {
        // Counted before the request so that showError, called from the reply, sees a count that
        // includes this attempt.
        this.attemptCount++;
        this.isLoading.postValue(Boolean.TRUE);
        final PolicyViewModel viewModel = this;
        UserRepository.Companion.getInstance().requestPolicyList(new RequestGetPolicyList("all"), new IOnRequestListener<ResponseGetPolicyList>() {
            @Override
            public final void onResult(boolean z, ResponseGetPolicyList responseGetPolicyList) {
                // Loading is cleared whatever the outcome.
                viewModel.isLoading.postValue(Boolean.FALSE);
                if (z) {
                    if (responseGetPolicyList != null) {
                        List<Policy> policyList = responseGetPolicyList.getPolicyList();
                        // A successful reply without a list leaves the policy data as it was; the
                        // agree list is passed along unchanged, even if null.
                        if (policyList != null) {
                            viewModel.mutablePolicyData.postValue(new PolicyListData(policyList, responseGetPolicyList.getAgreeList()));
                        }
                    }
                    String msg = responseGetPolicyList != null ? responseGetPolicyList.getMsg() : null;
                    if (!(msg == null || msg.length() == 0)) {
                        PolicyViewModel.getMessage(viewModel).postValue(new DialogModel(0, msg, null, 0, null, null, null, false, 253));
                    }
                } else {
                    PolicyViewModel.showError(viewModel, responseGetPolicyList != null ? responseGetPolicyList.getMsg() : null);
                }
            }
        });
    }

    public static final void showError(PolicyViewModel policyViewModel, String str) {
        // the last argument marks which constructor parameters keep their defaults
        DialogModel alertData = new DialogModel(0, null, null, 0, null, null, null, false, 255);
        // a retry button is offered until the attempt limit is passed
        boolean canRetry = policyViewModel.attemptCount <= policyViewModel.maxAttempts;
        if (!(str == null || str.length() == 0)) {
            alertData.message = str;
        } else {
            // Without server text, the default message resource depends on whether a retry is
            // still allowed.
            alertData.messageResId = canRetry ? 2131756866 : 2131756865;
        }
        if (canRetry) {
            // Button text and retry listener are set only while retrying is allowed; otherwise the
            // dialog keeps the defaults from its constructor.
            alertData.positiveTextId = 2131756346;
            alertData.positiveListener = new PolicyDialogListeners.RetryListener(policyViewModel);
        }
        alertData.cancelable = false;
        policyViewModel.mutableMessage.postValue(alertData);
    }
}
