/*
 * Builds a paged list screen over the fragment's own items. It inflates a layout, sets a text,
 * shows a bar whose click calls callbacks.onRetryClick, and sends pull-to-refresh to
 * RefreshListener, which calls setEmptyVisible(true). Paging starts at page 0 with refresh
 * disabled and setEmptyVisible(false), and a tapped item goes to callbacks.onItemSelected. Each
 * showItems call stops the refresh spinner. Callbacks are cleared in onDestroy, so the click and
 * item listeners stop forwarding.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.ArrayList;

/**
 * A paged list of open chats under a title bar, with pull-to-refresh (the first commit's piece
 * o/ChatRoomBackgroundFragment.9, moved under a name of its own: nothing shows it).
 */
public class OpenChatPagedListFragment extends BaseListFragment {
    public static final String TAG = OpenChatPagedListFragment.class.getName();
    private SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's own root parameters are not resolved against
        // container.
        View view = inflater.inflate(2131493172, null);

        ((TextView) view.findViewById(2131298325)).setText(getString(2131756490));
        View barView = view.findViewById(2131299143);
        barView.setVisibility(View.VISIBLE);
        barView.setOnClickListener(new ClickListener(this));

        refreshLayout = (SwipeRefreshLayout) view.findViewById(2131297990);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));

        bindViews(view);
        bindList(view);

        setRefreshEnabled(false);
        setLayoutManager(new LinearLayoutManager(getContext()));

        PagingState state = new PagingState();
        // The state shares the fragment's items list object rather than a copy of it.
        state.items = this.items;
        state.page = 0;
        state.listener = new PagingState.ItemListener() {
            @Override
            public final void onItemSelected(OpenChatHomeItemInfo item) {
                if (callbacks == null) {
                    return;
                }
                callbacks.onItemSelected(item);
            }
        };

        setState(state);
        setPage(0);
        setEmptyVisible(false);

        return view;
    }

    @Override
    protected final void showItems(ArrayList<OpenChatHomeItemInfo> items) {
        super.showItems(items);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        callbacks = null;
        super.onDestroy();
    }
}
