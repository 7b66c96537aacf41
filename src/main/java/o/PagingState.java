package o;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.ArrayList;

/**
 * The state of a paged open chat list (o.BaseListFragment): its rows (o.OpenChatPagedListFragment shares its own
 * list), the page shown and who hears a tapped row. Written from those calls.
 */
public final class PagingState {
    public interface ItemListener {
        void onItemSelected(OpenChatHomeItemInfo item);
    }

    public ArrayList<OpenChatHomeItemInfo> items = new ArrayList<>();
    public int page;
    public ItemListener listener;
}
