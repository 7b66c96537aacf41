/*
 * Lists the users of the moim given by moimId and lets each listed user be removed. loadUsers
 * fetches every user id into userIdxs. loadNextPage then asks for details of up to 30 ids at a
 * time, and UserInfoRequestListener appends the results to users, which the adapter shows.
 * Scrolling near the bottom and pull-to-refresh start further loads, and the loading flag keeps
 * one load in flight. Removal runs through MoimRequest, and RemoveUserCallback updates both lists.
 * Most listeners and callbacks return early once onDestroy has set destroyed.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.data.model.api.RequestPostUsers;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class MoimUserListFragment extends getVirtualChildAt {
    /**
     * Start index in userIdxs of the next page to request. It is -1 when nothing is left to
     * request, either because every id was requested or because the list is empty; the scroll
     * listener then stops loading.
     */
    private int offset = 0;
    private boolean destroyed = false;

    public interface Callback {
    }

    public interface Listener {
        void onUserRemoved();
    }

    public Callback userChangeListener;
    public Listener listener;

    private decodeResource swipeRefresh;
    TextView countText;
    TextView emptyText;

    private long moimId;

    /**
     * users holds the loaded UserInfo objects the adapter displays, and userIdxs holds every id
     * from the server; users trails userIdxs until the last page arrives.
     */
    List<UserInfo> users = new ArrayList<>();
    List<String> userIdxs = new ArrayList<>();
    private UserAdapter adapter;
    View footerProgress;
    View removeProgress;
    boolean nearBottom = false;
    /**
     * Set by loadUsers and loadNextPage, and cleared by the getMoimUsers response and by
     * UserInfoRequestListener; while it is true, neither method starts another request.
     */
    boolean loading = false;

    /**
     * Package-level accessors for private state, used by RemoveUserCallback and
     * UserInfoRequestListener.
     */
    static boolean isDestroyed(MoimUserListFragment fragment) {
        return fragment.destroyed;
    }

    static UserAdapter getAdapter(MoimUserListFragment fragment) {
        return fragment.adapter;
    }

    /**
     * With this constructor moimId stays 0.
     */
    public MoimUserListFragment() {
    }

    public MoimUserListFragment(long moimId) {
        this.moimId = moimId;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset at every view creation, because each listener built below checks this flag first.
        destroyed = false;

        View moimUserListContainer = inflater.inflate(R.layout.view_moim_user_list, container, false);

        // Android makes a view clickable when a listener is set, even a null one, so taps on empty
        // space stop here and do not reach views behind the list.
        moimUserListContainer.setOnClickListener(null);
        View header = moimUserListContainer.findViewById(R.id.header);
        header.setBackground(getResources().getDrawable(R.drawable.white_background));
        ((TextView) moimUserListContainer.findViewById(R.id.title_textview)).setText(getString(R.string.member_info));
        countText = (TextView) moimUserListContainer.findViewById(R.id.member_count_textview);
        View plusBtn = moimUserListContainer.findViewById(R.id.plus_btn);
        plusBtn.setVisibility(View.VISIBLE);
        plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(destroyed) return;
                // getFragmentManager can be null once the fragment is detached, so the back-stack
                // pop is skipped then.
                if (getFragmentManager() != null) {
                    measureVertical f = getFragmentManager();
                    // pops the back stack
                    f.MediaBrowserCompat$CustomActionResultReceiver(f.new SearchResultReceiver(null, -1, 0), false);
                }
            }
        });

        swipeRefresh = (decodeResource) moimUserListContainer.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(refreshListener);

        final ListView userList = (ListView) moimUserListContainer.findViewById(R.id.user_list);
        if (getActivity() != null) {
            // Adds 6 dp above and below the rows; with clipToPadding off, rows still scroll
            // through that padding.
            int listPadding = CommonUtils.dpToPx(getActivity(), 6.0F);
            userList.setPadding(0, listPadding, 0, listPadding);
            userList.setClipToPadding(false);
        }
        userList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if(destroyed) return;
                // A negative offset means no pages remain, and a running load must finish first.
                if (offset < 0 || loading == true) return;
                // This also loads when ids are known but nothing is shown yet, for example when
                // every id in a page matched no UserInfo and so added no row.
                if (nearBottom || (users.size() <= 0 && userIdxs.size() > 0)) {
                    loadNextPage();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if(destroyed) return;
                // Within 15 rows of the end counts as near the bottom; for example 100 items with
                // row 80 first and 10 visible gives 100 - 90 = 10, which is at most 15, so the
                // next page loads. The footer row is counted in totalItemCount.
                nearBottom = totalItemCount > 0 && (totalItemCount - (firstVisibleItem + visibleItemCount) <= 15);
            }
        });
        removeProgress = moimUserListContainer.findViewById(R.id.remove_progress);
        View footer = inflater.inflate(R.layout.view_moim_user_list_item_footer, null, false);
        footerProgress = footer.findViewById(R.id.footer_progress);
        // The footer spinner is shown by loadNextPage and hidden by UserInfoRequestListener.
        footerProgress.setVisibility(View.GONE);
        userList.addFooterView(footer);
        emptyText = (TextView) moimUserListContainer.findViewById(R.id.empty_text);
        emptyText.setText(R.string.moim_no_res);
        emptyText.setVisibility(View.GONE);
        // The adapter wraps the same users list, so changes to users followed by
        // notifyDataSetChanged refresh the rows.
        adapter = new UserAdapter(getContext(), users, new OnUserClickListener() {
            @Override
            public void onUserClick(String userIdx) {
                if(destroyed) return;
                if(userIdx == null || destroyed) return;
                ArrayList<String> userIdxList = new ArrayList<>();
                userIdxList.add(userIdx);
                // The progress view stays up until RemoveUserCallback hides it, whatever the
                // result.
                removeProgress.setVisibility(View.VISIBLE);
                MoimRequest.instance.get().removeUsers(
                        getContext(),
                        moimId,
                        UserInfoManager.inst().getMyUserIdx(),
                        "cancel",
                        userIdxList,
                        null,
                        null,
                        -1,
                        "",
                        new RemoveUserCallback(MoimUserListFragment.this, userIdx));
            }
        });
        userList.setAdapter(adapter);

        // The first load starts as soon as the view exists.
        loadUsers();

        return moimUserListContainer;
    }

    /**
     * The pull-to-refresh handler restarts the whole load through loadUsers.
     */
    private setTitleMarginBottom.IconCompatParcelizer refreshListener = new setTitleMarginBottom.IconCompatParcelizer() {
        @Override
        public void RemoteActionCompatParcelizer() {
            if(destroyed) return;
            loadUsers();
        }
    };

    /**
     * If a load is already running, this only stops the refresh spinner, so the refresh is dropped
     * rather than queued.
     */
    private void loadUsers() {
        if (loading == true) {
            swipeRefresh.setRefreshing(false);
            return;
        }
        loading = true;
        swipeRefresh.setRefreshing(true);
        // Both lists are emptied before the request, so ids from an earlier load never mix with
        // the new ones.
        users.clear();
        userIdxs.clear();
        MoimRequest.instance.get().getMoimUsers(getContext(), moimId, new MoimRequest.ResponseCallback() {
            @Override
            public void onResponse(boolean success, MoimBaseResponse<MoimAPIResponseData> res) {
                if(destroyed) return;
                swipeRefresh.setRefreshing(false);
                // Each level of the response is checked. On failure userIdxs stays empty, and the
                // code below shows the empty state.
                if (success && res != null && res.getData() != null && res.getData().useridxList != null) {
                    userIdxs.addAll(res.getData().useridxList);
                    countText.setText(String.valueOf(userIdxs.size()));
                    countText.setVisibility(View.VISIBLE);
                }
                // loading must be cleared before loadNextPage, or that method's guard would return
                // at once.
                loading = false;
                if (userIdxs.size() <= 0) {
                    emptyText.setVisibility(View.VISIBLE);
                    offset = -1;
                } else {
                    emptyText.setVisibility(View.GONE);
                    offset = 0;
                    loadNextPage();
                }
            }
        });
    }

    /**
     * Callers must keep offset at 0 or above, since a start of -1 would make subList throw. With
     * 70 ids, three calls request 0–30, 30–60 and 60–70, and the last sets offset to -1. With
     * exactly 60 ids, a third call requests the empty range 60–60 before offset becomes -1.
     */
    private void loadNextPage() {
        if (loading == true) return;
        loading = true;
        final int count = 30;
        int fromIndex = offset;
        int toIndex = offset + count;
        // offset -1 marks that every page has been requested
        if (toIndex > userIdxs.size()) {
            toIndex = userIdxs.size();
            offset = -1;
        } else offset = toIndex;
        // subList is a view backed by userIdxs, not a separate list.
        final List<String> subList = userIdxs.subList(fromIndex, toIndex);
        footerProgress.setVisibility(View.VISIBLE);
        RequestPostUsers data = new RequestPostUsers(subList);
        // The reply arrives in UserInfoRequestListener, which appends the users and clears
        // loading.
        UserRequest.instance.get().postUsers(data, new UserInfoRequestListener(MoimUserListFragment.this));

    }

    /**
     * A recycled row keeps its one-time visibility setup, but its click listeners are set again in
     * every getView call, because the user changes with the position.
     */
    final class UserAdapter extends ArrayAdapter<UserInfo> {

        MoimUserListFragment.OnUserClickListener listener;

        public UserAdapter(Context context, List<UserInfo> users, MoimUserListFragment.OnUserClickListener listener) {
            super(context, android.R.id.text1, users);
            this.listener = listener;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final UserInfo user = getItem(position);
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.view_moim_user_list_item, null);
                convertView.findViewById(R.id.plus_join_text).setVisibility(View.GONE);
                convertView.findViewById(R.id.usercount_textview).setVisibility(View.GONE);
                convertView.findViewById(R.id.plus_info_text).setVisibility(View.GONE);
                // Only the remove label is shown; this list uses the shared row layout for removal
                // only.
                convertView.findViewById(R.id.plus_remove_text).setVisibility(View.VISIBLE);
            }
            final ImageView profileImage = (ImageView) convertView.findViewById(R.id.profile_image);
            TextView nameText = (TextView) convertView.findViewById(R.id.name_textview);
            if (user != null) {
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(destroyed) return;
                        if (!CommonUtils.isNetworkAvailable()) return;
                        if (listener != null) {
                            MoimUserListFragment.OnUserClickListener clickListener = listener;
                            user.getUseridx();
                        }
                    }
                });
                ProfileImageLoader.loadProfileImage(getContext(), user.getUseridx(), profileImage);
                nameText.setText(user.getUserName(getContext()));
                // The remove label passes the row's user id to the fragment's OnUserClickListener,
                // which starts the removal request. Nothing happens without a network.
                convertView.findViewById(R.id.plus_remove_text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(destroyed) return;
                        if (!CommonUtils.isNetworkAvailable()) return;
                        if (listener != null)
                            listener.onUserClick(user.getUseridx());
                    }
                });
            }
            return convertView;
        }
    }

    /**
     * Implemented in onCreateView, where a click removes that one user from the moim.
     */
    interface OnUserClickListener {
        void onUserClick(String useridx);
    }
}
