/*
 * Toggles the user-alarm check and then runs updateViews. Clicks are ignored while offline or
 * after the fragment is destroyed. The toggle is refused with a toast while type 4 or type 2 is
 * selected, and each type has its own message.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import android.view.View;

import com.tordanex.bubble.sports.R;

final class PostOptionsFragmentUserAlarmClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentUserAlarmClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            // Type 4 is tested first. If both types are selected, only the type 4 message is
            // shown.
            return;
        } else if(owner.postTypeFourCheck.isSelected() == true) {
            String message = owner.getString(R.string.MoimPostDetailFragment_message_fail_to_send_user_alarm_due_to_notice_type_upper);
            AppUtils.showToast(owner.getContext(), message, Toast.LENGTH_LONG);
            return;
        } else if(owner.postTypeTwoCheck.isSelected() == true) {
            String message = owner.getString(R.string.MoimPostOptionFragment_message_fail_to_change_status_of_user_alarm);
            AppUtils.showToast(owner.getContext(), message, Toast.LENGTH_LONG);
            return;
        }

        v.setSelected(!v.isSelected());
        owner.updateViews();
    }
}
