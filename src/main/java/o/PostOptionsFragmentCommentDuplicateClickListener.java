/*
 * Toggles the comment-duplicate check and keeps its row layout's selected state in step with it.
 * Clicks are ignored while offline, after the fragment is destroyed, or while the row is disabled.
 * For an existing post (postId above 0) whose cached Post already has commentDuplicateFlag 1, the
 * check is not toggled, and only the one-comment toast is shown.
 */
package o;

import android.widget.Toast;
import app.PostManager;
import common.AppUtils;
import android.view.View;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.Post;

final class PostOptionsFragmentCommentDuplicateClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentCommentDuplicateClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            return;
        } else if(owner.commentDuplicateLayout.isEnabled() == false) {
            return;
        } else if(owner.postId > 0) {
            // This lookup is skipped when postId is 0 or below. A post missing from the cache
            // gives null here and does not block the toggle.
            Post post = PostManager.Companion.getInstance().getPostsByIdx().get(owner.postId);
            if(post != null && post.getCommentDuplicateFlag() == 1) {
                String message = owner.getString(R.string.MoimPostOptionFragment_message_only_can_write_one_comment);
                AppUtils.showToast(owner.getActivity(), message, Toast.LENGTH_LONG);
                return;
            }
        }

        // Selected means duplicates are off (commentDuplicateFlag 0 on confirm).
        v.setSelected(!v.isSelected());

        // The toast appears only when the check becomes selected. Clearing the check shows no
        // toast.
        if(v.isSelected()) {
            String message = owner.getString(R.string.MoimPostOptionFragment_message_only_can_write_one_comment);
            AppUtils.showToast(owner.getActivity(), message, Toast.LENGTH_LONG);
        }

        // Keeps the row layout's selected state matching the check.
        owner.commentDuplicateLayout.setSelected(owner.commentDuplicateCheck.isSelected());
    }
}
