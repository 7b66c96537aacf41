package o;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class MoimInfoCallback implements MoimCallbacks.MoimInfoListener {
    final ProfileSettingFragment fragment;

    MoimInfoCallback(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean ok, MoimInfo info, int errorCode) {
        if (FragmentUtils.isInvalid(fragment)) {
            return;
        }

        // On success, broadcasts a profile change without refresh, then asks whether to open the
        // moim; cancelling the dialog reloads instead.
        if (ok && info != null) {
            Intent intent = new Intent();
            intent.setAction(AppUtils.ACTION_PROFILE_CHANGED);
            intent.putExtra(IntentExtras.EXTRA_REFRESH, false);
            fragment.getActivity().sendBroadcast(intent);

            AppDialog dialog = new AppDialog(fragment.getContext());
            dialog.setOnCancelListener(new CancelListener(this, info));
            dialog.setContent(fragment.getString(2131757059), null, fragment.getString(2131757209), fragment.getString(2131756995), new LeaveConfirmCallback(this, dialog, info));
            dialog.show();
        }

        // This error code gets its own toast; the notify and the spinner hiding still run on every
        // path.
        if (errorCode == 2040017) {
            AppUtils.showToast(fragment.getActivity(), fragment.getString(2131756177), Toast.LENGTH_SHORT);
        }
        ProfileSettingFragment.notifyChanged(fragment);
        fragment.progressBar.setVisibility(View.GONE);
    }
}
