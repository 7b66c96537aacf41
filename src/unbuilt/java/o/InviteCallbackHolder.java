/*
 * Handles the result of a post lookup for an invite. On success it shows the progress view and
 * calls the invite API for the current user, and InviteResultListener finishes the flow. On
 * failure it shows an error toast, and for one callback code it broadcasts ACTION_INVITE_RESULT
 * with EXTRA_NOTIFY false, which ActionReceiver handles by refreshing the dialog without switching
 * state.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.userobject.UserInfoManager;

final class InviteCallbackHolder implements PostApi.PostCallback {
    final HomeActivity this$0;
    final Context val$context;
    final long val$momentId;
    final long val$chatId;
    final long val$value;

    InviteCallbackHolder(HomeActivity paused, Context context, long momentId, long chatId, long value) {
        this$0 = paused;
        val$context = context;
        val$momentId = momentId;
        val$chatId = chatId;
        val$value = value;
    }

    public final void onPostResult(boolean isSuccess, Post post, int callbackCode) {
        // Returns early if the activity is closed or no context was captured, since both are used
        // below.
        if (HomeActivity.isActivityClosed(this$0) || val$context == null) {
            return;
        }
        // A success flag with a nonzero code still takes the error path.
        if (isSuccess && callbackCode == 0) {
            HomeActivity.getProgressView(this$0).setVisibility(View.VISIBLE);
            InviteCallback.instance.getInviteApi().invite(val$context, val$momentId, UserInfoManager.inst().getMyUserIdx(),
                    null, false, new InviteResultListener(this, post));
        } else {
            ErrorCode.onShowErrorToast(this$0, callbackCode, null);
            if (2040017 == callbackCode) {
                Intent intent = new Intent();
                intent.setAction(IntentActions.ACTION_INVITE_RESULT);
                intent.putExtra(IntentExtras.EXTRA_NOTIFY, false);
                val$context.sendBroadcast(intent);
            }
        }
    }
}
