/*
 * Toggles the home-notice check and then has the fragment's updateViews run against the new state.
 * Offline clicks, and clicks after the fragment is destroyed, change nothing.
 */
package o;

import common.AppUtils;
import android.view.View;

final class PostOptionsFragmentHomeNoticeClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentHomeNoticeClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            return;
        }

        // Toggles the home notice. Confirm keeps it only while type 2 is selected.
        v.setSelected(!v.isSelected());
        owner.updateViews();
    }
}
