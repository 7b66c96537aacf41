package o;

import android.app.Activity;
import android.content.Intent;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimInfoLeaveConfirmCallback implements MessageDialog.ConfirmListener {
    private MessageDialog dialog;
    private MoimInfo info;
    private MoimInfoCallback parent;

    MoimInfoLeaveConfirmCallback(MoimInfoCallback parent, MessageDialog dialog, MoimInfo info) {
        this.parent = parent;
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public void onConfirm() {
        // Both choices do nothing once the fragment is detached or destroyed, not even dismiss.
        if (parent.fragment.getActivity() == null || parent.fragment.isDestroyed) {
            return;
        }

        if (dialog != null) {
            dialog.dismiss();
        }

        // Positive opens the moim screen for this index and finishes the host activity with
        // RESULT_OK; negative stays and reloads the same moim.
        Intent intent = new Intent(parent.fragment.getActivity(), MoimHomeActivity.class);
        intent.putExtra(IntentExtras.EXTRA_MOIM_IDX, info.getMoimIdx());
        parent.fragment.startActivity(intent);
        parent.fragment.getActivity().setResult(Activity.RESULT_OK);
        parent.fragment.getActivity().finish();
    }

    @Override
    public void onCancel() {
        if (parent.fragment.getActivity() == null || parent.fragment.isDestroyed) {
            return;
        }

        if (dialog != null) {
            dialog.dismiss();
        }

        parent.fragment.reloadMoimInfo(info.getMoimIdx());
    }
}
