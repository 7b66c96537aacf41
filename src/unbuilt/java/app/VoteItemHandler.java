/*
 * Handles actions for a VoteItem, where only share and open do anything; the other actions only
 * cast and null-check the item. Both build an ActionContent from the item and the vote context,
 * then branch on the context's type. Types 2 and 103 are handled; any other type does nothing in
 * open and shares with an empty text.
 */
package app;

import android.content.Context;

import com.soldeno.lysn.domains.VoteItem;
import com.soldeno.lysn.infomanage.ManageSetting;
import o.ActionCallback;
import o.DownloadListener;
import kotlin.jvm.internal.Intrinsics;

public final class VoteItemHandler extends ItemActionHandler {
    /**
     * Its type field selects the behaviour of share and open.
     */
    private final VoteContext voteInfo;

    @Override
    public final void cancelDownload() {
    }

    @Override
    public final void requestConfirm(Object obj, ConfirmCallback confirmCallback) {
        Intrinsics.checkNotNullParameter((VoteItem) obj, "");
    }

    @Override
    public final void share(Object obj, ActionCallback actionCallback) {
        // Default text kept for types other than 2 and 103.
        String str = "";
        VoteItem voteItem = (VoteItem) obj;
        Intrinsics.checkNotNullParameter(voteItem, "");
        Context context = getContext();
        if (context != null) {
            ActionContent content = ActionContentFactory.fromVoteItem(context, voteItem, this.voteInfo);
            int type = this.voteInfo.type;
            // Type 2 uses the plain share text, 103 the one localized for this Context.
            if (type != 2) {
                if (type == 103) {
                    str = ManageSetting.getInstance().getLocalizedShareText(context);
                    Intrinsics.checkNotNullExpressionValue(str, "");
                }
            } else {
                str = ManageSetting.getInstance().getShareText();
                Intrinsics.checkNotNullExpressionValue(str, "");
            }
            shareContent(content, str, actionCallback);
        }
    }

    @Override
    public final void save(Object obj, DownloadListener downloadListener) {
        Intrinsics.checkNotNullParameter((VoteItem) obj, "");
    }

    @Override
    public final void onMenuAction(Object obj, ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter((VoteItem) obj, "");
    }

    public VoteItemHandler(ActionHost host, VoteContext voteContext) {
        super(host);
        Intrinsics.checkNotNullParameter(host, "");
        Intrinsics.checkNotNullParameter(voteContext, "");
        this.voteInfo = voteContext;
    }

    @Override
    public final void open(Object obj, ActionCallback actionCallback) {
        VoteItem voteItem = (VoteItem) obj;
        Intrinsics.checkNotNullParameter(voteItem, "");
        Context context = getContext();
        if (context != null) {
            ActionContent content = ActionContentFactory.fromVoteItem(context, voteItem, this.voteInfo);
            int type = this.voteInfo.type;
            // Type 2 opens through openContent with the callback; 103 only shows the content and
            // never calls actionCallback.
            if (type != 2) {
                if (type == 103) {
                    showContent(content);
                }
            } else {
                openContent(content, actionCallback);
            }
        }
    }

    @Override
    public final void showDetail(Object obj, ActionCallback actionCallback) {
        Intrinsics.checkNotNullParameter((VoteItem) obj, "");
    }
}
