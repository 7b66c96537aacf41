package o;

import androidx.fragment.app.FragmentManager;
import android.view.View;

/**
 * Click handler for the write button. It does nothing once the fragment is detached or has no
 * fragment manager.
 */
final class PostListPopBackClickListener implements View.OnClickListener {
    private PostListFragment fragment;

    PostListPopBackClickListener(PostListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!this.fragment.isDetached()) {
            if (this.fragment.getFragmentManager() != null) {
                // Pops the top entry off the back stack
                FragmentManager fragmentManager = this.fragment.getFragmentManager();
                fragmentManager.MediaBrowserCompat$CustomActionResultReceiver(fragmentManager.new SearchResultReceiver(null, -1, 0), false);
            }
        }
    }
}
