/*
 * Toggles the comment off check and calls updateViews, so the comment sub-options hide or show at
 * once.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostOptionsFragmentCommentOffClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentCommentOffClickListener(PostOptionsFragment owner) {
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
        // Without this refresh the secret and duplicate rows would keep their old visibility.
        owner.updateViews();
    }
}
