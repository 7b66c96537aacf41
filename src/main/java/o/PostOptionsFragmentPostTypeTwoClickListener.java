/*
 * Toggles post type 2 unless it conflicts with post type 4 or the user alarm, then refreshes the
 * fragment so updateViews applies the type rules.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import android.view.View;

import com.tordanex.bubble.sports.R;

final class PostOptionsFragmentPostTypeTwoClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentPostTypeTwoClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            return;
        } else if(owner.postTypeFourCheck.isSelected() == true) {
            String message = owner.getString(R.string.MoimDialogManager_message_select_notice_type_is_conflict);
            AppUtils.showToast(owner.getContext(), message, Toast.LENGTH_LONG);
            return;
        } else if(owner.userAlarmCheck.isSelected() == true) {
            if(owner.hideUserAlarm == false) {
                String message = owner.getString(R.string.MoimPostDetailFragment_message_try_unusual_type_due_to_send_user_alarm_checked);
                AppUtils.showToast(owner.getContext(), message, Toast.LENGTH_LONG);
                return;
            }
        }

        // Reached when neither conflict applies; updateViews then clears type 4 and the alarm if
        // type 2 is now on.
        v.setSelected(!v.isSelected());
        owner.updateViews();
    }
}
