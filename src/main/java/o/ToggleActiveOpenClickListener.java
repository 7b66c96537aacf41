package o;

import common.AppUtils;
import android.view.View;

final class ToggleActiveOpenClickListener implements View.OnClickListener {
    final ProfileSettingFragment fragment;

    ToggleActiveOpenClickListener(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // No dialog without network, or when the fragment is destroyed or detached, since the
        // dialog needs the activity as its context.
        if (fragment.destroyed || !AppUtils.isNetworkConnected() || fragment.getActivity() == null) {
            return;
        }

        MessageDialog dialog = new MessageDialog(fragment.getActivity());
        dialog.setContent(fragment.getString(2131756095), null, fragment.getString(2131757173), fragment.getString(2131757176), new ToggleResultCallback(this, dialog));
        dialog.show();
    }
}
