package o;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.ArrayList;

/**
 * The base of a paged open chat list (o.OpenChatPagedListFragment, the first commit's only subclass; its own base
 * stands nowhere, so it is written from that subclass's calls): the list (R.id.recycler_view, the
 * rows of o.OpenChatListAdapter) and its empty view (R.id.empty_view) in the subclass's layout, the rows of the
 * current PagingState, and the host's callbacks (a tapped row, a retry).
 */
public class BaseListFragment extends BaseFragment {
    public interface Callbacks {
        void onItemSelected(OpenChatHomeItemInfo item);

        void onRetryClick();
    }

    public Callbacks callbacks;
    protected ArrayList<OpenChatHomeItemInfo> items = new ArrayList<>();
    private final OpenChatListAdapter adapter = new OpenChatListAdapter();
    private PagingState state;
    private RecyclerView listView;
    private View emptyView;

    protected final void bindViews(View root) {
        emptyView = root.findViewById(R.id.empty_view);
    }

    /** The list: a tapped row goes to the state's listener. */
    protected final void bindList(View root) {
        listView = root.findViewById(R.id.recycler_view);
        adapter.onItemClickListener = item -> {
            if (state != null && state.listener != null) {
                state.listener.onItemSelected(item);
            }
        };
        listView.setAdapter(adapter);
    }

    /** Whether pulling the list down refreshes it: the pull-to-refresh layout that holds the list, if any. */
    protected final void setRefreshEnabled(boolean enabled) {
        ViewParent parent = listView.getParent();
        if (parent instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) parent).setEnabled(enabled);
        }
    }

    protected final void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        listView.setLayoutManager(layoutManager);
    }

    protected final void setState(PagingState state) {
        this.state = state;
    }

    /** Shows the given page of the state's rows. */
    protected final void setPage(int page) {
        state.page = page;
        showItems(state.items);
    }

    protected final void setEmptyVisible(boolean visible) {
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void showItems(ArrayList<OpenChatHomeItemInfo> rows) {
        adapter.items = rows;
        adapter.notifyDataSetChanged();
        setEmptyVisible(rows.isEmpty());
    }
}
