/*
 * Toggles the comment remove check, ignoring clicks while offline or after the view is destroyed;
 * confirm saves a selected check as commentRemoveFlag 0.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostOptionsFragmentCommentRemoveClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentCommentRemoveClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            return;
        }

        v.setSelected(!v.isSelected());
    }
}
