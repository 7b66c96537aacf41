package o;

import com.soldeno.lysn.moim.domain.LinkInfo;

public final class ChatRoomManager$15 implements LinkInfoLoader.Callback {
    private ChatRoomManager chatRoomManager;
    private LinkInfoLoader.Callback listener;
    private String roomIdx;

    public ChatRoomManager$15(ChatRoomManager manager, String str, LinkInfoLoader.Callback callback) {
        this.chatRoomManager = manager;
        this.roomIdx = str;
        this.listener = callback;
    }

    @Override // o.LinkInfoLoader.Callback
    public final void onLinkInfo(LinkInfo linkInfo) {
        // The entry is removed on every result, including a null linkInfo, before the listener
        // runs.
        this.chatRoomManager.linkRequests.remove(this.roomIdx);
        if (this.listener != null) {
            this.listener.onLinkInfo(linkInfo);
        }
    }
}
