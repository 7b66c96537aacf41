/*
 * On click, asks for confirmation through a MessageDialog whose buttons report to a
 * MemberToggleResultCallback, which sets the fragment's add-friend toggle.
 */
package o;

import common.AppUtils;
import android.view.View;

final class MemberToggleClickListener implements View.OnClickListener {
    final ProfileSettingFragment fragment;

    MemberToggleClickListener(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Nothing is shown while offline, after destruction or without an activity, so the toggle
        // stays unchanged.
        if (fragment.destroyed || !AppUtils.isNetworkConnected() || fragment.getActivity() == null) {
            return;
        }

        MessageDialog dialog = new MessageDialog(fragment.getActivity());
        dialog.setContent(fragment.getString(2131756096), null, fragment.getString(2131755515), fragment.getString(2131756996), new MemberToggleResultCallback(this, dialog));
        dialog.show();
    }
}
