/*
 * Finishes the invite flow started by InviteCallbackHolder. It hides the progress view and then,
 * on a good result, chooses where to go from the moim info. For the user's own moim it shows the
 * pending view, opens MoimHomeActivity with a toast for a blind post, or opens the moim directly.
 * For other moims, the setting's type selects MoimHomeActivity, MoimPagerActivity or a toast.
 */
package o;

import common.AppUtils;
import app.MoimPagerActivity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.Post;

import java.util.ArrayList;

final class InviteResultListener implements InviteCallback.Listener {
    private InviteCallbackHolder holder;
    private Post val$post;

    InviteResultListener(InviteCallbackHolder holder, Post post) {
        this.holder = holder;
        val$post = post;
    }

    public final void onInviteResult(boolean isSuccess, MoimInfo moimInfo, InviteInfo inviteInfo, int callbackCode) {
        if (HomeActivity.isActivityClosed(holder.this$0)) {
            return;
        }
        // Hidden before the success checks, so the progress view shown by InviteCallbackHolder
        // does not stay visible after a failed invite.
        HomeActivity.getProgressView(holder.this$0).setVisibility(View.GONE);
        if (!isSuccess) {
            return;
        }
        // A success flag with a nonzero code shows a toast instead of navigating.
        if (callbackCode != 0) {
            AppUtils.showToast(holder.val$context, holder.this$0.getString(2131757033), 0);
            return;
        }
        // Without a relation status nothing further happens, even for the user's own moim.
        if (moimInfo == null || moimInfo.getRelationStatus() == null) {
            return;
        }
        if (MoimHelper.isMyMoim(holder.val$momentId)) {
            if (HomeActivity.isPending(holder.val$momentId)) {
                HomeActivity.showPending(holder.this$0, holder.val$momentId);
            } else if (val$post.isBlindPost()) {
                Context context = holder.this$0;
                AppUtils.showToast(context, context.getString(2131755158), 0);
                Intent intent = new Intent(holder.val$context, MoimHomeActivity.class);
                intent.putExtra(IntentExtras.EXTRA_CHAT_ID, holder.val$momentId);
                holder.this$0.startActivity(intent);
            } else {
                holder.this$0.openMoim(holder.val$momentId, holder.val$chatId, holder.val$value);
            }
        } else if (moimInfo.getSettingInfo() == null) {
            return;
        } else if (moimInfo.getSettingInfo().getMoimType() == 1) {
            Intent intent = new Intent(holder.val$context, MoimHomeActivity.class);
            intent.putExtra(IntentExtras.EXTRA_CHAT_ID, holder.val$momentId);
            holder.this$0.startActivity(intent);
        } else if (moimInfo.getSettingInfo().getMoimType() == 2) {
            // MoimPagerActivity receives a one-element list under "moim_list", holding the id this
            // invite was for.
            ArrayList<Long> moidList = new ArrayList<Long>();
            moidList.add(holder.val$momentId);
            Intent intent = new Intent(holder.val$context, MoimPagerActivity.class);
            intent.putExtra("moim_list", moidList);
            holder.this$0.startActivity(intent);
        } else if (moimInfo.getSettingInfo().getMoimType() == 3) {
            AppUtils.showToast(holder.val$context, holder.this$0.getString(2131757033), 0);
        }
    }
}
