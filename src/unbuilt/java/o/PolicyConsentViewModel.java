package o;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.authentication.policy.data.Policy;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetPolicyList;
import com.soldeno.lysn.data.model.api.ResponseGetPolicyList;

import java.util.List;

/**
 * Holds the policy list, loading flag and the dialog, result and agreement events that screens
 * observe. Each private StateLiveData is exposed only as read-only LiveData.
 */
public final class PolicyConsentViewModel extends BaseViewModel {
    public final StateLiveData<Boolean> loading;
    final StateLiveData<PolicyListData> policyListLiveData;
    private final StateLiveData<DialogData> resultData;
    final LiveData<DialogData> result;
    private final StateLiveData<PolicyResult> policyResultData;
    final LiveData<PolicyResult> policyResult;
    private final StateLiveData<PolicyAgreement> endData;
    final LiveData<PolicyAgreement> endResult;

    /**
     * The policy list request starts as soon as the view model is built, so observers can attach
     * after it has already finished.
     */
    public PolicyConsentViewModel() {
        loading = new StateLiveData<>(false);
        policyListLiveData = new StateLiveData<>();
        resultData = new StateLiveData<>();
        result = resultData;
        policyResultData = new StateLiveData<>();
        policyResult = policyResultData;
        endData = new StateLiveData<>();
        endResult = endData;
        // Loading is raised before the request and cleared first thing in the callback, whatever
        // the outcome.
        loading.update(true);
        RequestGetPolicyList request = new RequestGetPolicyList("option");
        final PolicyConsentViewModel viewModel = this;
        AmazonWebServiceRequest.MediaBrowserCompat$CustomActionResultReceiver.write().MediaBrowserCompat$CustomActionResultReceiver(request, new IOnRequestListener() {
            @Override
            public final void onResult(final boolean success, final BaseResponse response) {
                final ResponseGetPolicyList policyList = (ResponseGetPolicyList) response;
                viewModel.loading.update(false);
                // The list is published only when both the response and its policy list are
                // non-null; the agree list is passed along even if null.
                if (success) {
                    if (policyList != null) {
                        final List<Policy> policies = policyList.getPolicyList();
                        if (policies != null) {
                            final PolicyConsentViewModel owner = viewModel;
                            owner.policyListLiveData.update(new PolicyListData(policies, policyList.getAgreeList()));
                        }
                    }
                    String message;
                    if (policyList == null) {
                        message = null;
                    } else {
                        message = policyList.getMsg();
                    }
                    // A null or zero-length message shows no dialog, so a successful load without
                    // a message stays silent.
                    final boolean empty = message == null || message.length() == 0;
                    if (!empty) {
                        final PolicyConsentViewModel owner = viewModel;
                        String text;
                        if (policyList != null) {
                            text = policyList.getMsg();
                        } else {
                            text = null;
                        }
                        PolicyConsentViewModel.access$getResultData(owner).update(new DialogData(0, text, null, 0, null, null, null, false, 253));
                    }
                } else {
                    final PolicyConsentViewModel policyViewModel = viewModel;
                    String errorText;
                    if (policyList != null) {
                        errorText = policyList.getMsg();
                    } else {
                        errorText = null;
                    }
                    PolicyConsentViewModel.showError(policyViewModel, errorText);
                }
            }
        });
    }

    /**
     * Gives the request callback access to the private dialog source.
     */
    public static final StateLiveData access$getResultData(final PolicyConsentViewModel viewModel) {
        return viewModel.resultData;
    }

    // Shows the server message, or the default error text when there is none.
    public static final void showError(final PolicyConsentViewModel viewModel, final String message) {
        final boolean empty = message == null || message.length() == 0;
        // Exactly one of message or messageResId ends up set, never both.
        final DialogData result = new DialogData(0, null, null, 0, null, null, null, false, 255);
        if (!empty) {
            result.message = message;
        } else {
            result.messageResId = 2131755086;
        }
        // The dialog cannot be dismissed except through its confirm action.
        result.confirmAction = new PolicyActions.ErrorAction(viewModel);
        result.cancelable = false;
        viewModel.resultData.update(result);
    }

    /**
     * A server message is shown whether or not the call succeeded. With no message, only a failure
     * shows the default text; a success shows nothing. This dialog carries no confirm action.
     */
    public static final void handleResponse(final PolicyConsentViewModel policyViewModel, final boolean success, final BaseResponse response) {
        String message;
        if (response == null) {
            message = null;
        } else {
            message = response.getMsg();
        }
        final boolean empty = message == null || message.length() == 0;
        if (!empty) {
            final PolicyConsentViewModel owner = policyViewModel;
            String text;
            if (response != null) {
                text = response.getMsg();
            } else {
                text = null;
            }
            owner.resultData.update(new DialogData(0, text, null, 0, null, null, null, false, 253));
        } else if (!success) {
            policyViewModel.resultData.update(new DialogData(2131755086, null, null, 0, null, null, null, false, 254));
        }
    }

    // A null flag publishes the given agreement unchanged.
    public static final void updateEnd(PolicyAgreement agreement, final PolicyConsentViewModel policyViewModel, final Boolean agreed) {
        if (agreed != null) {
            final boolean value = agreed;
            final Policy policy = agreement.policy;
            // Builds a new agreement with the same policy and the given flag; the passed object is
            // left as it was.
            agreement = new PolicyAgreement(policy, value);
        }
        policyViewModel.endData.update(agreement);
    }

    /**
     * Publishes a value equal to a default PolicyResult, which observers can treat as no result.
     */
    public static void clearPolicyResult(final PolicyConsentViewModel policyViewModel) {
        policyViewModel.policyResultData.update(new PolicyResult(0, null));
    }
}
