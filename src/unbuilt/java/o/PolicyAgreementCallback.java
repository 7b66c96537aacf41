/*
 * Observer that turns an AgreementToggle into a server call. When the toggle's policy has a
 * msgType, it sets the view model's loading value to true and sends that single type, posting the
 * agreement when checked and deleting it when unchecked. Each branch pairs a done callback,
 * holding the toggle and view model, with a response listener. The post goes through
 * PolicyRepository.postUserPolicyAgreement and the delete through a method found by reflection on
 * the repository's API object. Any throwable, checked or not, leaves onChanged unchanged through
 * rethrow.
 */
package o;

import retrofit2.Call;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.soldeno.lysn.data.model.api.RequestDeleteUserPolicyAgreement;
import com.soldeno.lysn.data.model.api.RequestPostUserPolicyAgreement;

import java.util.ArrayList;

public final class PolicyAgreementCallback implements ValueObserver {
    private PolicyAgreementViewModel owner;

    public PolicyAgreementCallback(PolicyAgreementViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        try {
            PolicyAgreementViewModel viewModel = owner;
            AgreementToggle toggle = (AgreementToggle) value;
            String msgType = toggle.policy.getMsgType();
            // A policy without msgType sends nothing and leaves loading untouched.
            if (msgType != null) {
                ArrayList<String> msgTypes = new ArrayList<>();
                msgTypes.add(msgType);
                // Checked toggles post the agreement and return, so only unchecked ones reach the
                // delete request below.
                if (toggle.checked) {
                    PolicyAgreementViewModel$PostDoneCallback postDone = new PolicyAgreementViewModel$PostDoneCallback(toggle, viewModel);
                    viewModel.loading.update(Boolean.TRUE);
                    RequestPostUserPolicyAgreement postRequest = new RequestPostUserPolicyAgreement(msgTypes);
                    PolicyRepository.Companion.getInstance()
                            .postUserPolicyAgreement(postRequest, new PolicyAgreementViewModel$PostResponseListener(viewModel, postDone));
                    return;
                }
                PolicyAgreementViewModel$DeleteDoneCallback deleteDone = new PolicyAgreementViewModel$DeleteDoneCallback(toggle, viewModel);
                viewModel.loading.update(Boolean.TRUE);
                RequestDeleteUserPolicyAgreement deleteRequest = new RequestDeleteUserPolicyAgreement(msgTypes);
                PolicyRepository repository = PolicyRepository.Companion.getInstance();
                PolicyAgreementViewModel$DeleteResponseListener listener = new PolicyAgreementViewModel$DeleteResponseListener(viewModel,
                        deleteDone);
                // The request is invoked on this API object, and the returned Call is enqueued
                // below.
                Object api = repository.apiHolder.getApi();
                Call call;
                // The API method is resolved reflectively; invocation errors are unwrapped to their cause.
                try {
                    Object[] args = {deleteRequest};
                    call = (Call) ((Class) ClassLookup.find((char) (21827
                            - (ViewConfiguration.getEdgeSlop() >> 16)),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20, KeyEvent.keyCodeFromString("")))
                            .getMethod("write", RequestDeleteUserPolicyAgreement.class).invoke(api, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // ApiResponseCallback hands the response to the delete listener; Retrofit's
                // enqueue runs the request asynchronously.
                call.enqueue(new ApiResponseCallback(null, listener));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is, and the declared
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
