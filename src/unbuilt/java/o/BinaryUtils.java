/*
 * Result callback for a policy request that updates the UI only while the activity is still alive.
 * It turns off the view model's loading flag, then shows either the response message or a fixed
 * resource string in a dialog. Each dialog gets a listener built from the same activity holder.
 */
package o;

import com.soldeno.lysn.moim.domain.MoimPolicyResponseData;

public final class BinaryUtils implements AbortedException.SearchResultReceiver {
    private HttpUtils$33 parent;
    private ViewModelOwner viewModelOwner;

    @Override
    public final void onResult(boolean useResponseMessage, Object obj) {
        HttpUtils$33 activityHolder = this.parent;
        ViewModelOwner owner = this.viewModelOwner;
        MoimPolicyResponseData moimPolicyResponseData = (MoimPolicyResponseData) obj;
        // A destroyed or finishing activity gets no update, so no dialog is shown on a window that
        // is going away.
        if (!activityHolder.activity.isDestroyed() && !activityHolder.activity.isFinishing()) {
            ((PolicyViewModel) owner.viewModelHolder.get()).loading.update(Boolean.FALSE);
            if (useResponseMessage) {
                // A null response or a null msg is shown as an empty string, so the dialog always
                // gets non-null text.
                String msg = moimPolicyResponseData != null ? moimPolicyResponseData.msg : null;
                DialogHelper.showMessage(activityHolder.activity, msg != null ? msg : "", false, new MessageDialogListener(activityHolder));
            } else {
                DialogHelper.showMessageRes(activityHolder.activity, 2131756866, false, new ClassLoaderHelper(activityHolder));
            }
        }
    }

    public BinaryUtils(HttpUtils$33 activityHolder, ViewModelOwner owner) {
        this.parent = activityHolder;
        this.viewModelOwner = owner;
    }
}
