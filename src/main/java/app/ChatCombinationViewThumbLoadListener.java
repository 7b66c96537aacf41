/*
 * Watches the combination thumbnail load. Success changes nothing, and Glide sets the drawable. On
 * failure, a FileNotFoundException as the first root cause marks the message's thumbnail as
 * "expired" and saves the message through ChatRoomManager, so later binds skip the load. Every
 * failure switches the view to the expired look. Both callbacks return false, leaving Glide's
 * normal handling in place.
 */
package app;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import java.util.Collections;
import o.ChatRoomManager;
import com.soldeno.lysn.TalkInfo;

final class ChatCombinationViewThumbLoadListener implements RequestListener<Drawable> {
    private ChatCombinationView combinationView;
    private boolean isMySender;
    private TalkInfo talkInfo;

    ChatCombinationViewThumbLoadListener(ChatCombinationView chatCombinationView, boolean z, TalkInfo talkInfo) {
        this.combinationView = chatCombinationView;
        this.isMySender = z;
        this.talkInfo = talkInfo;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object obj2, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean isFirstResource) {
        // The failure code is -2 only when the first root cause is a FileNotFoundException,
        // meaning the file is missing. Other causes, an empty cause list or a null exception give
        // -1.
        int i;
        if (glideException != null) {
            new ArrayList<>(glideException.getRootCauses());
            List arrayList = new ArrayList();
            arrayList.addAll(glideException.getRootCauses());
            if (arrayList.size() > 0) {
                arrayList = new ArrayList();
                arrayList.addAll(glideException.getRootCauses());
                i = arrayList.get(0) instanceof FileNotFoundException ? -2 : -1;
            } else {
                i = -1;
            }
        } else {
            i = -1;
        }
        if (i == -2) {
            // For the current user's own message, the sender thumbnail inside the combination info
            // is marked, but only when that info exists. For any other message, the common
            // thumbnail URL is marked. These match the fields setTalkInfo chooses between.
            if (this.isMySender) {
                if (this.talkInfo.getCombinationInfo() != null) {
                    this.talkInfo.getCombinationInfo().setSenderThumbUrl("expired");
                }
            } else {
                this.talkInfo.setThumbUrl("expired");
            }
            // The marked message is saved so that later binds see "expired" and skip the network
            // load.
            ChatRoomManager.getInstance(this.combinationView.getContext()).updateMessages(this.combinationView.getContext(), Collections.singletonList(this.talkInfo));
        }
        // The expired look is applied for every failure, including ones where nothing is saved.
        this.combinationView.setImageExpired(true);
        return false;
    }
}
