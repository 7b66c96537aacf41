/*
 * Lists the open chats of one moim in a swipe-refreshable RecyclerView with back and add buttons.
 * onCreateView reads moimIdx from the arguments, wires the buttons and the refresh gesture, and
 * builds an adapter over the shared items list. It then sets moimIdx as owner id and starts the
 * first load. Pull-to-refresh calls loadPage(true), and addItems stops the spinner when results
 * arrive. Add clicks pass through handleAddClick, which checks MoimUtils.canCreateOpenChat before
 * notifying the listener.
 */
package o;

import common.AppUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.ArrayList;

public class MoimOpenChatListFragment extends OpenChatListFragment {
    public static final String TAG = MoimOpenChatListFragment.class.getName();
    private TextView emptyText;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Stays 0 when no arguments are supplied, and is then used as the owner id.
     */
    long moimIdx = 0;

    public interface OnAddClickListener extends OpenChatListFragment.Listener {
        void onAddClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_openchatlist, null);

        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getLong returns 0 when the "moimIdx" key is absent.
            moimIdx = args.getLong("moimIdx");
        }

        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(R.string.common_openchat_create);
        View backBtn = view.findViewById(R.id.iv_back);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new MoimOpenChatListFragmentBackClickListener(this));

        View editBtn = view.findViewById(R.id.iv_add);
        editBtn.setVisibility(View.VISIBLE);
        editBtn.setOnClickListener(new MoimOpenChatListFragmentAddClickListener(this));
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setOnRefreshListener(new MoimOpenChatListFragmentRefreshListener(this));
        initViews(view);
        initRecyclerView(view);
        emptyText = (TextView) view.findViewById(R.id.empty_text);
        emptyText.setText(R.string.text_result_no_item);
        setLoadingVisible(false);
        setLayoutManager(new LinearLayoutManager(getContext()));
        final MoimOpenChatListFragment fragment = this;
        OpenChatListAdapter adapter = new OpenChatListAdapter();
        // The adapter holds the same list reference as the fragment, so items added later by the
        // base class are visible to it without copying.
        adapter.items = items;
        adapter.viewType = 0;
        // Item taps are forwarded only while a listener is set.
        adapter.onItemClickListener = new OpenChatListAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(OpenChatHomeItemInfo infoS) {
                if (fragment.listener == null) {
                    return;
                }
                fragment.listener.onItemClick(infoS);
            }
        };
        setAdapter(adapter);
        // The owner id is set before the first loadPage(false), and swipe refresh later calls
        // loadPage(true).
        setOwnerId(this.moimIdx);
        loadPage(false);
        return view;
    }

    @Override
    public final void addItems(final ArrayList<OpenChatHomeItemInfo> openChatList) {
        super.addItems(openChatList);
        // Stops the refresh spinner after every batch, including the initial load.
        this.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        // Cleared first, so item and add clicks after destruction are dropped.
        this.listener = null;
        super.onDestroy();
    }

    @Override
    public final void onEmptyChanged(boolean visible) {
        super.onEmptyChanged(visible);
        if (visible) {
            this.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.emptyText.setVisibility(View.GONE);
        }
    }

    static OpenChatListFragment.Listener getListener(MoimOpenChatListFragment fragment) {
        return fragment.listener;
    }

    // Asks the listener to add an open chat, or shows an error if the moim can't take another one.
    static void handleAddClick(MoimOpenChatListFragment fragment) {
        if (MoimUtils.canCreateOpenChat(fragment.moimIdx)) {
            ((OnAddClickListener) fragment.listener).onAddClick();
            return;
        }
        // Shown instead when canCreateOpenChat rejects this moimIdx.
        AppUtils.showToast(fragment.getActivity(), fragment.getString(R.string.moim_make_max_error), Toast.LENGTH_SHORT);
    }
}
