package o;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.List;

/** A row of an open chat list (OpenChatRoomItemView): shows one open chat and reports its click. */
public interface OpenChatItemBinder {
    /** judgment: true leaves the room name without keyword highlight. */
    void bind(OpenChatHomeItemInfo info, List<String> keywords, boolean judgment);

    void setListener(OpenChatHomeList.OnRoomItemClickListener listener);
}
