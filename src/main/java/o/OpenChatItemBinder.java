package o;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.List;

/**
 * Implementers (the open chat rows o.OpenChatRoomItemView, o.OpenChatHomeItemView) bind an
 * OpenChatHomeItemInfo with the keywords to highlight in its name and take the row's click listener.
 */
public interface OpenChatItemBinder {
    void bind(OpenChatHomeItemInfo item, List<String> keywords, boolean skipRoomNameHighlight);

    void setListener(OpenChatHomeList.OnRoomItemClickListener listener);
}
