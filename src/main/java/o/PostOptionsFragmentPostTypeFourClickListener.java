/*
 * Toggles the post type 4 check and then runs updateViews. While type 2 is selected, the click is
 * refused with the notice-type conflict toast. Together with the type 2 handler's matching check,
 * this keeps clicks from selecting both types.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import android.view.View;

import com.tordanex.bubble.sports.R;

final class PostOptionsFragmentPostTypeFourClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentPostTypeFourClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            return;
        } else if(owner.postTypeTwoCheck.isSelected() == true) {
            String message = owner.getString(R.string.MoimDialogManager_message_select_notice_type_is_conflict);
            AppUtils.showToast(owner.getContext(), message, Toast.LENGTH_LONG);
            return;
        }

        v.setSelected(!v.isSelected());
        // This runs only after an accepted toggle. A refused click leaves the views as they were.
        owner.updateViews();
    }
}
