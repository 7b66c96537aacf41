/*
 * Handles a fetched post before sharing it. A blind post sends an update broadcast, shows a toast
 * and stops there. Otherwise a share message is built from the post and ChatRoomActivity is
 * started with it. The error code then goes to ErrorCode.onShowErrorToast, and codes 2040008 and
 * 2040017 remove the post or finish the activity.
 */
package o;

import app.PostManager;

import app.ChatRoomActivity;
import com.soldeno.lysn.TalkInfo;
import common.AppUtils;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.Post;

import java.util.ArrayList;

final class PostOpenCallback implements PostManager.PostListener {
    private PostListFragment fragment;
    private long postIdx;

    PostOpenCallback(PostListFragment fragment, long postIdx) {
        this.fragment = fragment;
        this.postIdx = postIdx;
    }

    @Override
    public void onPost(boolean successful, Post post, int errorCode) {
        if (!this.fragment.destroyed && this.fragment.getActivity() != null) {
            this.fragment.progressView.setVisibility(View.GONE);
            // The post is used only when all three hold: the success flag, errorCode 0 and a
            // non-null post.
            if (successful && errorCode == 0 && post != null) {
                if (post.isBlindPost()) {
                    this.fragment.getActivity().sendBroadcast(new Intent(AppUtils.ACTION_MOIM_UPDATE_POST));
                    AppUtils.showToast(this.fragment.getActivity(), this.fragment.getString(2131755158), Toast.LENGTH_SHORT);
                    // Returning here skips the error toast and the code checks below.
                    return;
                } else {
                    PostManager.Companion.getInstance().getPostApi();
                    TalkInfo talkInfo = PostManager.Companion.createShareMessage(this.fragment.getActivity(), post);
                    Intent intent = new Intent(this.fragment.getActivity(), ChatRoomActivity.class);
                    // The extra is a one-element ArrayList of TalkInfo under the key "talkInfo",
                    // stored through putExtra's Serializable overload.
                    ArrayList<TalkInfo> talkArr = new ArrayList<>();
                    talkArr.add(talkInfo);
                    intent.putExtra("talkInfo", talkArr);
                    this.fragment.startActivity(intent);
                }
            }
            // Runs on every path that does not return early, including after ChatRoomActivity has
            // been started.
            ErrorCode.onShowErrorToast(this.fragment.getActivity(), errorCode, null);
            if (errorCode == 2040008) {
                this.fragment.removePost(this.postIdx);
            } else if (errorCode == 2040017) {
                this.fragment.getActivity().finish();
            }
        }
    }
}
