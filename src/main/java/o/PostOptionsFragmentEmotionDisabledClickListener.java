/*
 * Toggles the emotion-disabled check on the post options screen, and ignores clicks while offline
 * or after the fragment is destroyed.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import android.view.View;

import com.tordanex.bubble.sports.R;

final class PostOptionsFragmentEmotionDisabledClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentEmotionDisabledClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // A dropped click changes nothing: the check keeps its state and no toast is shown.
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            return;
        }

        // Selected means reactions are disabled (emotionUseFlag 0 on confirm). The toast appears
        // only when turning them off.
        v.setSelected(!v.isSelected());
        // Unlike the post-type, home-notice and comment-off handlers, this one does not call
        // updateViews, so no other row reacts to it.
        if(v.isSelected()) {
            String message = owner.getString(R.string.MoimPostOptionFragment_message_stop_emotion);
            AppUtils.showToast(owner.getContext(), message, Toast.LENGTH_LONG);
        }
    }
}
