/*
 * Closes the post options screen by popping the fragment manager's back stack, but only while
 * online and while the fragment is not destroyed.
 */
package o;

import androidx.fragment.app.FragmentManager;

import common.AppUtils;
import android.view.View;

final class PostOptionsFragmentCloseClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentCloseClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // An offline click, or a click after the fragment is destroyed, leaves the screen open
        // with its checks as they were.
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            return;
        }

        // Closes without writing anything. Only confirm changes postOptions, so any toggled checks
        // are discarded.
        if (owner.getFragmentManager() != null) {
            FragmentManager fragmentManager = owner.getFragmentManager();
            fragmentManager.popBackStack();
        }
    }
}
