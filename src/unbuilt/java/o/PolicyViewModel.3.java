/*
 * View model that loads the full policy list as soon as it is created and turns the result into
 * observable state. The constructor sets isLoading to true and asks the service for policies with
 * the "all" filter. The callback clears isLoading, publishes the policies together with the agree
 * list on success, and on failure publishes an error dialog state through showError. The LiveData
 * fields are the same objects as their mutable counterparts, exposed under a read-only type.
 * resetPolicy publishes a separate reset event.
 */
package o;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.authentication.policy.data.Policy;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetPolicyList;
import com.soldeno.lysn.data.model.api.ResponseGetPolicyList;

import java.util.List;

public final class PolicyViewModel extends BaseViewModel {
    public final MutableLiveValue<Boolean> isAgreed;
    public final MutableLiveValue<Boolean> isLoading;
    final MutableLiveValue<PolicyListData> policyList;
    final MutableLiveValue<PolicyResult> policyResult;
    final LiveData<PolicyResult> policyResultLiveData;
    final MutableLiveValue<PolicyEvent> resetEvent;
    final LiveData<PolicyEvent> resetEventLiveData;
    private final MutableLiveValue<DialogState> uiState;
    final LiveData<DialogState> uiStateLiveData;

    public PolicyViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isLoading = new MutableLiveValue<>(bool);
        this.policyList = new MutableLiveValue<>();
        this.policyResult = new MutableLiveValue<>();
        this.policyResultLiveData = this.policyResult;
        this.isAgreed = new MutableLiveValue<>(bool);
        this.uiState = new MutableLiveValue<>();
        this.uiStateLiveData = this.uiState;
        this.resetEvent = new MutableLiveValue<>();
        this.resetEventLiveData = this.resetEvent;
        // Loading is published before the request is sent, and the callback clears it first on
        // every outcome, success or failure.
        this.isLoading.publish(Boolean.TRUE);
        final PolicyViewModel policyViewModel = this;
        RequestGetPolicyList requestGetPolicyList = new RequestGetPolicyList("all");
        AmazonWebServiceRequest.Companion.getInstance().requestPolicyList(requestGetPolicyList, new IOnRequestListener() {
            @Override
            public final void onResult(boolean z, BaseResponse baseResponse) {
                String msg;
                String str = null;
                ResponseGetPolicyList responseGetPolicyList = (ResponseGetPolicyList) baseResponse;
                policyViewModel.isLoading.publish(Boolean.FALSE);
                if (z) {
                    // A null response or a null policy list publishes nothing, so policyList keeps
                    // whatever value it had.
                    if (responseGetPolicyList != null) {
                        List<Policy> policyList = responseGetPolicyList.getPolicyList();
                        if (policyList != null) {
                            policyViewModel.policyList.publish(new PolicyListData(policyList, responseGetPolicyList.getAgreeList()));
                        }
                    }
                    String msg2 = responseGetPolicyList == null ? null : responseGetPolicyList.getMsg();
                    // A successful response that still carries a message is shown to the user
                    if (msg2 != null && msg2.length() != 0) {
                        if (responseGetPolicyList != null) {
                            str = responseGetPolicyList.getMsg();
                        }
                        // The response's message goes into the dialog state published on uiState.
                        PolicyViewModel.getUiStateLiveData(policyViewModel).publish(new DialogState(0, str, null, 0, null, null, null, false, 253));
                        return;
                    }
                    return;
                }
                // On the failure path, a null response gives a null message, which showError
                // replaces with a string resource.
                if (responseGetPolicyList != null) {
                    msg = responseGetPolicyList.getMsg();
                } else {
                    msg = null;
                }
                PolicyViewModel.showError(policyViewModel, msg);
            }
        });
    }

    /**
     * Static accessor that lets the callback reach the private uiState.
     */
    public static final MutableLiveValue<DialogState> getUiStateLiveData(PolicyViewModel policyViewModel) {
        return policyViewModel.uiState;
    }

    /**
     * Builds an error dialog state. A null or empty message falls back to a fixed string resource
     * id; otherwise the text itself is used. The dialog is set as not cancelable, and
     * ErrorConfirmListener handles its confirmation.
     */
    public static final void showError(PolicyViewModel policyViewModel, String str) {
        DialogState dialogState = new DialogState(0, null, null, 0, null, null, null, false, 255);
        if (str == null || str.length() == 0) {
            dialogState.messageResId = 2131755086;
        } else {
            dialogState.message = str;
        }
        dialogState.confirmListener = new ErrorConfirmListener(policyViewModel);
        dialogState.cancelable = false;
        policyViewModel.uiState.publish(dialogState);
    }

    /**
     * Rejects a null view model through ObjectChecks, then publishes a new PolicyEvent(0, null) on
     * resetEvent.
     */
    public static void resetPolicy(PolicyViewModel policyViewModel) {
        ObjectChecks.checkNotNull(policyViewModel, "");
        policyViewModel.resetEvent.publish(new PolicyEvent(0, null));
    }
}
