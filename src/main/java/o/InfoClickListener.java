/*
 * Starts ProtectorVerifyActivity for a result under request code 5678, which onActivityResult
 * matches to read back the protector's name and email.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.view.View;

/**
 * Opens the protector input screen. It is skipped when AppUtils.debounce() is false or
 * there is no activity.
 */
final class InfoClickListener implements View.OnClickListener {
    private UserInfoEditFragment fragment;

    InfoClickListener(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && this.fragment.getActivity() != null) {
            // The subtitle is a format string filled with the moim grade name, the same name the
            // fragment's other labels use.
            String description = String.format(this.fragment.getString(2131756674), MoimUtils.getGradeNameForMoim(this.fragment.getActivity(), UserInfoEditFragment.getMoimIdx(this.fragment), 700));
            Intent intent = new Intent(this.fragment.getActivity(), app.ProtectorVerifyActivity.class);
            intent.putExtra("mode", 2);
            intent.putExtra("sub_title_description", description);
            this.fragment.startActivityForResult(intent, 5678);
        }
    }
}
