package o;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.List;

/**
 * Implementers bind an OpenChatHomeItemInfo with its media-state strings and take an event
 * listener.
 */
public interface StaggeredGridLayoutManager {
    void bindItem(OpenChatHomeItemInfo item, List<String> mediaStateList, boolean isCountPreLayout);

    void setListener(OpenChatHomeItemEvents.Listener listener);
}
