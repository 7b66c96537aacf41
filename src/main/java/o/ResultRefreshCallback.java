/*
 * Handles a reply that carries only a success flag and an error code, removing the post from the
 * fragment's list and refreshing it.
 */
package o;

import android.view.View;
import app.PostManager;

/**
 * Handles a reply with no payload. On success, every path except 2040017 ends in the fragment's reload().
 */
final class ResultRefreshCallback implements PostManager.SimpleResultListener {
    private PostListFragment fragment;
    private long postIdx;

    ResultRefreshCallback(PostListFragment fragment, long postIdx) {
        this.fragment = fragment;
        this.postIdx = postIdx;
    }

    @Override
    public void onFinished(boolean successful, int errorCode) {
        if (!this.fragment.destroyed) {
            this.fragment.progressView.setVisibility(View.GONE);
            // An unsuccessful reply only hides the spinner.
            if (successful) {
                // Codes 0 and 2040008 both remove the post before the reload. Other codes reload
                // without removing anything.
                if (errorCode == 0) {
                    this.fragment.removePost(this.postIdx);
                } else if (errorCode == 2040008) {
                    this.fragment.removePost(this.postIdx);
                } else if (errorCode == 2040017) {
                    if (this.fragment.getActivity() != null) {
                        this.fragment.getActivity().finish();
                    }
                    // Returning here keeps reload from running against a finishing activity.
                    return;
                }
                this.fragment.reload();
            }
        }
    }
}
