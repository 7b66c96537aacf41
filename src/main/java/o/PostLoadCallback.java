/*
 * Handles the replies that follow when a post chosen from the list is not cached. onPost runs
 * first: if the post is readable and the user has joined moimIdx, it opens postIdx through the
 * fragment. Otherwise it shows progress again and passes itself as the listener of
 * requestMoimInfo, so onResult gets that answer and routes by moim type. Both stages return early
 * while the fragment's destroyed flag is set, and both hide the progress view when their reply
 * arrives.
 */
package o;

import app.MoimPagerActivity;

import common.IntentExtras;

import common.AppUtils;
import app.PostManager;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

final class PostLoadCallback implements PostManager.PostListener, MoimManager.MoimInviteListener {
    private PostListFragment fragment;
    private Context context;
    private long moimIdx;
    private long postIdx;

    PostLoadCallback(PostListFragment postListFragment, Context context, long moimIdx, long postIdx) {
        this.fragment = postListFragment;
        this.context = context;
        this.moimIdx = moimIdx;
        this.postIdx = postIdx;
    }

    @Override
    public final void onPost(boolean result, Post post, int errorCode) {
        // The context is checked only here; the toast, the membership request and the broadcast
        // below all need it.
        if (!this.fragment.destroyed && this.context != null) {
            this.fragment.progressView.setVisibility(View.GONE);
            if (result && errorCode == 0) {
                // A blind post returns before the error-toast step, so the blind-post message is
                // the only one shown.
                if (post != null && post.isBlindPost()) {
                    AppUtils.showToast(this.context, this.fragment.getString(R.string.cannot_open_blind_post), Toast.LENGTH_SHORT);
                    return;
                } else if (MoimUtils.isJoined(this.moimIdx)) {
                    this.fragment.openPost(this.postIdx, -1L, false, false);
                } else {
                    // Progress stays visible until onResult hides it again.
                    this.fragment.progressView.setVisibility(View.VISIBLE);
                    String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                    MoimManager.HOLDER.getInstance().requestMoimInfo(this.context, this.moimIdx, myUserIdx, null, false, this);
                }
            }
            // Reached on every path except the blind-post return, successful ones included, so the
            // errorCode from the load is handed to ErrorCode to decide what to show.
            ErrorCode.onShowErrorToast(this.fragment.getActivity(), errorCode, null);
            // Only this code also sends the ACTION_MOIM_UPDATE_POST broadcast with EXTRA_FLAG
            // false, reaching receivers registered for that action.
            if (errorCode == 2040017) {
                Intent intent = new Intent();
                intent.setAction(AppUtils.ACTION_MOIM_UPDATE_POST);
                intent.putExtra(IntentExtras.EXTRA_FLAG, false);
                this.context.sendBroadcast(intent);
            }
        }
    }

    @Override
    public final void onResult(boolean result, MoimInfo moimInfo, InviteInfo inviteInfo, int errorCode) {
        if (!this.fragment.destroyed) {
            this.fragment.progressView.setVisibility(View.GONE);
            // A reply must succeed and carry moim info with a relation status; anything else just
            // leaves progress hidden.
            if (result && errorCode == 0 && moimInfo != null && moimInfo.getRelationStatus() != null) {
                if (MoimUtils.isJoined(this.moimIdx)) {
                    this.fragment.openPost(this.postIdx, -1L, false, false);
                } else if (moimInfo.getSettingInfo() == null) {
                    return;
                } else {
                    // Type 1 opens HttpUtils. Type 2 opens MoimPagerActivity with a one-id list
                    // under "moim_list". Type 3 shows a toast, and other types do nothing.
                    if (moimInfo.getSettingInfo().getMoimType() == 1) {
                        Intent intent = new Intent(this.context, HttpUtils.class);
                        intent.putExtra(IntentExtras.MOIM_IDX, this.moimIdx);
                        this.fragment.startActivity(intent);
                    } else if (moimInfo.getSettingInfo().getMoimType() == 2) {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(Long.valueOf(this.moimIdx));
                        Intent intent2 = new Intent(this.context, MoimPagerActivity.class);
                        intent2.putExtra("moim_list", arrayList);
                        this.fragment.startActivity(intent2);
                    } else if (moimInfo.getSettingInfo().getMoimType() == 3) {
                        AppUtils.showToast(this.context, this.fragment.getString(R.string.moim_unavailable), Toast.LENGTH_SHORT);
                    }
                }
            }
        }
    }
}
