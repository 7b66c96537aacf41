/*
 * Toggles the comment modify check on click; confirm later saves a selected check as
 * commentModifyFlag 0.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostOptionsFragmentCommentModifyClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentCommentModifyClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The click is ignored when offline or after the fragment view is destroyed.
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            return;
        }

        v.setSelected(!v.isSelected());
    }
}
