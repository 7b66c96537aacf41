/*
 * When its dialog item is clicked, opens the list item's post. If PostManager's posts cache
 * already holds postIdx, the fragment opens it with needRefreshPost true. Otherwise it shows the
 * fragment's loadMoreView, asks PostManager to load the post, and leaves the rest to
 * PostLoadCallback.
 */
package o;

import app.PostManager;
import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;

final class PostOpenListener implements DialogItem.OnClickListener {
    private PostFileItemClickListener itemClickListener;
    private MessageDialog dialog;
    private PostItem item;

    PostOpenListener(PostFileItemClickListener itemClickListener, MessageDialog optionDialog, PostItem postItem) {
        this.itemClickListener = itemClickListener;
        this.dialog = optionDialog;
        this.item = postItem;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        long postIdx = this.item.getPostIdx();
        PostListFragment postListFragment = this.itemClickListener.fragment;
        long moimIdx = postListFragment.moimIdx;
        // Nothing happens once the fragment has lost its activity or been detached.
        if (postListFragment.getActivity() != null && !postListFragment.isDetached) {
            PostManager.Holder holder = PostManager.instance;
            Post post = holder.get().posts.get(postIdx);
            if (post == null) {
                postListFragment.loadMoreView.setVisibility(View.VISIBLE);
                FragmentActivity activity = postListFragment.getActivity();
                String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                // The activity becomes the callback's context, and the callback checks it and the
                // fragment state again when the reply arrives.
                holder.get().loadPost(postIdx, moimIdx, myUserIdx, null, 0L, new PostLoadCallback(postListFragment, activity, moimIdx, postIdx));
                return;
            }
            postListFragment.openPost(moimIdx, postIdx, true);
        }
    }
}
