/*
 * Wraps one room's link-info callback so that the manager's record of that room's pending request
 * is cleared when the result arrives, then passes the result on to the wrapped listener.
 */
package o;

import app.LinkInfoTask;
import com.soldeno.lysn.moim.domain.LinkInfo;

public final class ChatRoomManagerLinkInfoListener implements LinkInfoTask.LinkInfoListener {
    private ChatRoomManager chatRoomManager;
    private LinkInfoTask.LinkInfoListener listener;
    /**
     * Key of this request in chatRoomManager.linkRequests.
     */
    private String roomIdx;

    public ChatRoomManagerLinkInfoListener(ChatRoomManager manager, String str, LinkInfoTask.LinkInfoListener callback) {
        this.chatRoomManager = manager;
        this.roomIdx = str;
        this.listener = callback;
    }

    @Override // app.LinkInfoTask.LinkInfoListener
    public final void onLinkInfoLoaded(LinkInfo linkInfo) {
        // The entry is removed on every result, including a null linkInfo, before the listener
        // runs.
        this.chatRoomManager.linkRequests.remove(this.roomIdx);
        // A null listener only skips the forwarding.
        if (this.listener != null) {
            this.listener.onLinkInfoLoaded(linkInfo);
        }
    }
}
