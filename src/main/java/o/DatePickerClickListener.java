/*
 * Attached to the view that onCreateView sets up as its back button. A tap pops the fragment
 * manager's back stack, and does nothing once the fragment is detached or has no manager.
 */
package o;

import androidx.fragment.app.FragmentManager;
import android.view.View;


final class DatePickerClickListener implements View.OnClickListener {
    private UserInfoEditFragment fragment;

    DatePickerClickListener(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isDetached()) {
            return;
        }
        FragmentManager fragmentManager = this.fragment.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }
}
