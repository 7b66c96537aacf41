package o;

import android.content.Intent;
import common.AppUtils;
import common.IntentExtras;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.moim.domain.MoimInfo;

/** The reply of the moim creation that ProfileSettingFragment (mode 0) sends with its profile. */
final class JoinByInviteCallback implements MoimManager.MoimInfoListener {
    final ProfileSettingFragment fragment;

    JoinByInviteCallback(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean ok, MoimInfo info, int errorCode) {
        if (fragment.getActivity() == null || AppUtils.isInvalid(fragment.getActivity())) {
            return;
        }

        // On success, broadcasts a moim info change without refresh, then asks whether to open the
        // moim; cancelling the dialog reloads instead, its negative button closes this screen.
        if (ok && info != null) {
            Intent intent = new Intent();
            intent.setAction(AppUtils.ACTION_MOIM_INFO_REFRESH);
            intent.putExtra(IntentExtras.EXTRA_FLAG, false);
            fragment.getActivity().sendBroadcast(intent);

            final MessageDialog dialog = new MessageDialog(fragment.getContext());
            final long moimIdx = info.getMoimIdx();
            dialog.setOnCancelListener(new CancelListener(this, info));
            dialog.setContent(fragment.getString(2131757059), null, fragment.getString(2131757209), fragment.getString(2131756995), new MessageDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    ProfileSettingFragment.openMoimHome(fragment, moimIdx);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                    ProfileSettingFragment.finishFragment(fragment);
                }
            });
            dialog.show();
        }

        // This error code gets its own toast; the notify and the spinner hiding still run on every
        // path.
        if (errorCode == 2040017) {
            AppUtils.showToast(fragment.getActivity(), fragment.getString(2131756177), Toast.LENGTH_SHORT);
        }
        ProfileSettingFragment.resetRequesting(fragment);
        fragment.progressBar.setVisibility(View.GONE);
    }
}
