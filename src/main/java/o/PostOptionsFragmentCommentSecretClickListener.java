/*
 * Toggles the comment-secret check and mirrors it onto its row layout. Clicks are ignored while
 * offline, after the fragment is destroyed, or while the row is disabled. For an existing post
 * (postId above 0) whose cached Post has commentSecretFlag 0, the toggle is refused and the
 * manager-and-participant toast appears instead.
 */
package o;

import android.widget.Toast;
import app.PostManager;
import common.AppUtils;
import android.view.View;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.Post;

final class PostOptionsFragmentCommentSecretClickListener implements View.OnClickListener {
    private PostOptionsFragment owner;

    PostOptionsFragmentCommentSecretClickListener(PostOptionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if(AppUtils.isNetworkConnected() == false) {
            return;
        } else if(owner.isDestroyed == true) {
            return;
        } else if(owner.commentSecretLayout.isEnabled() == false) {
            return;
        } else if(owner.postId > 0) {
            // A post that is not in the cache returns null, which lets the toggle go ahead.
            Post post = PostManager.Companion.getInstance().getPostsByIdx().get(owner.postId);
            if(post != null && post.getCommentSecretFlag() == 0) {
                String message = owner.getString(R.string.MoimPostOptionFragment_message_only_manager_participant_can_comment);
                AppUtils.showToast(owner.getActivity(), message, Toast.LENGTH_LONG);
                return;
            }
        }

        v.setSelected(!v.isSelected());

        // The same message confirms the change only when the check becomes selected. Clearing the
        // check is silent.
        if(v.isSelected()) {
            String message = owner.getString(R.string.MoimPostOptionFragment_message_only_manager_participant_can_comment);
            AppUtils.showToast(owner.getActivity(), message, Toast.LENGTH_LONG);
        }

        // Keeps the row layout matching the check. Unlike the inverted flags, selected stores
        // commentSecretFlag 1 on confirm.
        owner.commentSecretLayout.setSelected(owner.commentSecretCheck.isSelected());
    }
}
