/*
 * Shows a list of moims in one of several modes and routes row taps to join, leave, favorite, open
 * and menu actions. The mode chosen at construction decides which id lists exist and which loads
 * run. Mode 0 holds joined and recommended ids, mode 1 copies the manager's moim list minus one
 * excluded id, and mode 2 pages recommendations with a banner and scroll loading. Requests go
 * through the MoimManager singleton and return on listeners that refill the shared lists and
 * notify the adapter built on those same list objects. Callbacks check the destroyed flag first,
 * and emptyView serves as a busy overlay while a request runs.
 */
package o;

import common.IntentExtras;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import common.DateFormats;
import app.MoimPagerActivity;
import common.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.BannerInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MoimListFragment extends BaseFragment {
    /**
     * Built in onCreateView over the list objects held below, so clearing or filling those lists
     * changes what it shows once it is notified.
     */
    public MoimListAdapter adapter;
    BannerView bannerView;
    View emptyView;
    private SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Only "official" (adapter flag, drop-out routing) and "normal" (top padding in mode 2) change
     * behavior here; the value is also passed to the recommendation request.
     */
    private String searchType = null;
    /**
     * onCreateView handles 0, 1 and 2; openScheme also checks 4.
     */
    public int mode = 0;
    /**
     * Which lists exist depends on mode: mode 0 creates all three, mode 1 only moimIds, mode 2
     * only pagedIds. The rest stay null, which is why callbacks null-check them.
     */
    public ArrayList<Long> moimIds = null;
    private ArrayList<Long> pagedIds = null;
    private ArrayList<Long> joinedIds = null;
    List<BannerInfo> banners = null;
    /**
     * Set in onDestroy. Asynchronous results can arrive after that, so every callback tests it
     * before touching views.
     */
    boolean destroyed = false;
    /**
     * Cursor state of the last accepted page in mode 2. A later page is taken only when its start
     * cursor equals this end cursor.
     */
    PageInfo pageInfo = null;
    /**
     * Stops a scroll-triggered page load from starting while another is running; the page callback
     * clears it.
     */
    boolean loadingPage = false;
    /**
     * Dropped from moimIds in mode 1 each time that list is rebuilt.
     */
    public long excludedMoimIdx = 0;
    /**
     * Adapter callbacks for row and header taps; each forwards to a fragment method.
     */
    private MoimListAdapter.Listener listener = new MoimListAdapter.Listener() {
        @Override
        public void onFavoriteClick(long moimIdx) {
            MoimListFragment.this.toggleFavorite(moimIdx);
        }

        @Override
        public void onJoinClick(long moimIdx) {
            // Ignored without an activity, for a non-positive index, or after destroy.
            if (MoimListFragment.this.getActivity() != null && moimIdx > 0 && !MoimListFragment.this.destroyed) {
                // In mode 1 the row button removes the moim, and the host's item listener performs
                // the removal.
                if (MoimListFragment.this.mode == 1) {
                    if (MoimListFragment.this.itemListener != null) {
                        MoimListFragment.this.itemListener.onRemove(moimIdx);
                    }
                } else {
                    MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
                    if (info != null && info.getSettingInfo() != null) {
                        // Type 1 or joined moims are entered directly. A fan club the user left,
                        // or asked to leave, gets the join-required dialog. Anything else first
                        // refreshes the relation through checkRelation.
                        if (info.getSettingInfo().getMoimType() == 1 || MoimUtils.isJoined(moimIdx)) {
                            MoimListFragment.this.enterMoim(moimIdx);
                        } else if (needsFanClubJoin(moimIdx)) {
                            MoimListFragment.this.showJoinRequired(moimIdx);
                        } else {
                            MoimListFragment.this.checkRelation(moimIdx);
                        }
                    }
                }
            }
        }

        @Override
        public void onDropOutClick(long moimIdx) {
            // isBlocked shows its own dialog for a blocked moim, so nothing else runs.
            if (!MoimListFragment.this.isBlocked(moimIdx)) {
                // A leave-banned moim goes to checkJoin in the official search and to the
                // join-request screen (request 10020) elsewhere. Otherwise the rejoin-ban notice
                // is shown.
                if (MoimUtils.isLeaveBanned(moimIdx)) {
                    if ("official".equals(MoimListFragment.this.searchType)) {
                        MoimListFragment.this.checkJoin(moimIdx);
                        return;
                    } else {
                        MoimListFragment.this.startJoinRequest(moimIdx);
                        return;
                    }
                }
                MoimListFragment.this.showRejoinInfo(moimIdx);
            }
        }

        @Override
        public void onOfficialClick() {
            if (!MoimListFragment.this.destroyed) {
                Intent intent = new Intent(MoimListFragment.this.getActivity(), MoimSearchActivity.class);
                // The search screen receives list mode 2 and search type "official" as extras.
                intent.putExtra("moim_list_mode", 2);
                intent.putExtra("moim_list_search_type", "official");
                MoimListFragment.this.startActivity(intent);
            }
        }

        @Override
        public void onItemLongClick(long moimIdx) {
            if (MoimListFragment.this.getActivity() == null) {
                return;
            }
            // The menu opens only in mode 0 and only for ids not in joinedIds. The mode test comes
            // first, so the null joinedIds of other modes is never read.
            if (moimIdx <= 0 || MoimListFragment.this.destroyed || MoimListFragment.this.mode != 0 || MoimListFragment.this.joinedIds.contains(Long.valueOf(moimIdx))) {
                return;
            }
            MoimListFragment.this.showMoimMenu(moimIdx);
        }

        @Override
        public void onOpenClick(long moimIdx) {
            if (!MoimListFragment.this.destroyed && MoimListFragment.this.isAccessible(moimIdx)) {
                Intent intent = new Intent(MoimListFragment.this.getActivity(), MoimPagerActivity.class);
                // MoimPagerActivity gets the whole joinedIds list, plus current_moimIdx when the
                // index is positive.
                intent.putExtra("moim_list", MoimListFragment.this.joinedIds);
                intent.putExtra("useMoveToMoim", true);
                if (moimIdx > 0) {
                    intent.putExtra("current_moimIdx", moimIdx);
                }
                MoimListFragment.this.startActivity(intent);
            }
        }

        @Override
        public void onMoimSelected(long moimIdx) {
            if (!MoimListFragment.this.destroyed) {
                MoimListFragment.this.onMoimSelected(moimIdx);
            }
        }
    };
    /**
     * Used only for removals in mode 1; null when the no-argument constructor is used.
     */
    private MoimListHost.MoimItemListener itemListener = null;
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Mode 0 calls loadPage and then falls through to the sync and joined-moim reload
            // below. Mode 1 would take that same path, but its refresh is disabled in
            // onCreateView. Mode 2 reloads only the page, and other modes do nothing.
            if (!MoimListFragment.this.destroyed) {
                if (MoimListFragment.this.mode == 0) {
                    MoimListFragment.this.loadPage(true);
                } else if (MoimListFragment.this.mode != 1) {
                    if (MoimListFragment.this.mode == 2) {
                        MoimListFragment.this.loadPage(true);
                        return;
                    }
                    return;
                }
                MoimManager.HOLDER.getInstance().syncUserMoims(MoimListFragment.this.getActivity(), UserInfoManager.inst().getMyUserIdx(), null);
                MoimListFragment.this.loadMoims(true);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.destroyed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, pending callbacks return without touching views.
        this.destroyed = true;
    }

    public MoimListFragment(int mode, String searchType, MoimListHost.MoimItemListener listener) {
        this.mode = mode;
        this.searchType = searchType;
        this.itemListener = listener;
    }

    public MoimListFragment(int mode, MoimListHost.MoimItemListener listener) {
        this.mode = mode;
        this.itemListener = listener;
    }

    /**
     * Android recreates fragments through the public no-argument constructor, so a recreated
     * instance has mode 0, no searchType and no item listener.
     */
    public MoimListFragment() {
        this.mode = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_moim_list, container, false);
        // Setting a click listener, even null, makes the root view clickable, so touches on empty
        // space are consumed instead of reaching views behind it.
        view.setOnClickListener(null);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_list);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.moim_list);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.bannerView = (BannerView) view.findViewById(R.id.banner);
        this.emptyView = view.findViewById(R.id.search_empty);
        // Each mode creates its lists and adapter before loading. loadPage and the loadMoims
        // callbacks both use the adapter, so the order matters.
        if (this.mode == 0) {
            this.moimIds = new ArrayList<>();
            this.pagedIds = new ArrayList<>();
            this.joinedIds = new ArrayList<>();
            this.adapter = new MoimListAdapter(this.moimIds, this.pagedIds, this.joinedIds, this.mode);
            // loadPage runs in mode 0 because pagedIds exists. Since the mode is not 2, it
            // requests one unpaged recommendation list with cursor -1 and limit 0.
            loadPage(true);
            loadMoims(false);
        } else if (this.mode == 1) {
            // A copy, so removing the excluded id leaves the manager's own list unchanged.
            this.moimIds = new ArrayList<>(MoimManager.HOLDER.getInstance().moimIdxList);
            this.moimIds.remove(Long.valueOf(this.excludedMoimIdx));
            this.adapter = new MoimListAdapter(this.moimIds, this.mode);
            loadMoims(false);
        } else if (this.mode == 2) {
            // Mode 2 has no moimIds, so it never calls loadMoims, and onResume only notifies the
            // adapter.
            this.pagedIds = new ArrayList<>();
            this.adapter = new MoimListAdapter(this.pagedIds, this.mode);
            loadPage(true);
        }
        // Pull-to-refresh is off in mode 1 and wired to refreshListener in every other mode.
        if (this.mode == 1) {
            this.refreshLayout.setEnabled(false);
            this.refreshLayout.setOnRefreshListener(null);
        } else {
            this.refreshLayout.setEnabled(true);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        // Padding is set before any banner result arrives; the page callback calls updatePadding
        // again once the banner visibility is known.
        updatePadding();
        if (this.mode == 2) {
            // Load the next page when the list is scrolled near its end
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!MoimListFragment.this.destroyed && recyclerView != null) {
                        if (!MoimListFragment.this.loadingPage) {
                            if (recyclerView.getLayoutManager() != null && MoimListFragment.this.recyclerView.getAdapter() != null && MoimListFragment.this.pageInfo != null) {
                                if (MoimListFragment.this.pageInfo.isHasNextPage()) {
                                    int itemCount = MoimListFragment.this.recyclerView.getAdapter().getItemCount();
                                    // Loads more once the last fully visible row is within 20 of
                                    // the end. With 100 rows, that is position 80 or later.
                                    if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() >= itemCount - 20) {
                                        MoimListFragment.this.loadPage(false);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
        // Set for every mode after the adapter is built and before it is attached, so the first
        // bind already sees the listener.
        this.adapter.official = "official".equals(this.searchType);
        this.adapter.listener = this.listener;
        this.recyclerView.setAdapter(this.adapter);
        return view;
    }

    /**
     * In mode 2 with the banner showing (not GONE), bottom padding equals the banner height,
     * and a 16 margin on top applies only to the "normal" search. With the banner gone there is no
     * padding. Other modes get 6dp top and 14dp bottom.
     */
    final void updatePadding() {
        if (getActivity() != null) {
            if (this.mode == 2) {
                if (this.bannerView.getVisibility() != View.GONE) {
                    int topPadding = 0;
                    if ("normal".equals(this.searchType)) {
                        topPadding = getActivity().getResources().getDimensionPixelSize(R.dimen.margin16);
                    }
                    this.recyclerView.setPadding(0, topPadding, 0, getActivity().getResources().getDimensionPixelSize(R.dimen.item_height_banner));
                } else {
                    this.recyclerView.setPadding(0, 0, 0, 0);
                }
            } else if (getActivity() != null) {
                this.recyclerView.setPadding(0, AppUtils.dpToPx(getActivity(), 6.0f), 0, AppUtils.dpToPx(getActivity(), 14.0f));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * In modes 0 and 1, rebuilds moimIds from the manager's current list on each resume. Every
     * mode then refreshes the whole adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.adapter != null) {
            if (this.moimIds != null) {
                if (this.mode == 0) {
                    this.moimIds.clear();
                    this.moimIds.addAll(MoimManager.HOLDER.getInstance().moimIdxList);
                    if (this.mode == 0) {
                        if (MoimManager.HOLDER.getInstance().moimIdxList != null) {
                            // Keeps only joined ids that are missing from the manager's
                            // moimIdxList. Example: joinedIds [1, 2, 3] and moimIdxList [2] leave
                            // [1, 3]. Removing from a copy avoids changing the list being
                            // iterated.
                            List<Long> remove = new ArrayList<>(this.joinedIds);
                            for (Long moimIdx : this.joinedIds) {
                                long idx = moimIdx.longValue();
                                if (MoimManager.HOLDER.getInstance().moimIdxList.contains(Long.valueOf(idx))) {
                                    remove.remove(Long.valueOf(idx));
                                }
                            }
                            this.joinedIds.clear();
                            this.joinedIds.addAll(remove);
                        }
                        if (this.adapter != null) {
                            this.adapter.notifyItemChanged(1);
                        }
                    }
                } else if (this.mode == 1) {
                    this.moimIds.clear();
                    this.moimIds.addAll(MoimManager.HOLDER.getInstance().moimIdxList);
                    this.moimIds.remove(Long.valueOf(this.excludedMoimIdx));
                }
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks access first, which may show the status or block dialog. Then a fan club the user
     * left, or asked to leave, gets the join-required dialog, and any other moim is opened through
     * openScheme.
     */
    void enterMoim(long moimIdx) {
        if (!isAccessible(moimIdx)) {
            return;
        }
        if (this.destroyed) {
            return;
        }
        if (needsFanClubJoin(moimIdx)) {
            showJoinRequired(moimIdx);
        } else {
            openScheme(moimIdx);
        }
    }

    /**
     * True only for fan clubs with setting info that are either in the manager's leaveRequestMoimIdxList or
     * have relation status "leave". A missing moim or missing setting info gives false.
     */
    private static boolean needsFanClubJoin(long moimIdx) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo != null && moimInfo.getSettingInfo() != null) {
            if (!moimInfo.isFanClub()) {
                return false;
            }
            if (MoimManager.HOLDER.getInstance().leaveRequestMoimIdxList.contains(Long.valueOf(moimIdx))) {
                return true;
            }
            if ("leave".equals(moimInfo.getRelationStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts HttpUtils as an activity with the moim index. scheme_from is added only in mode 2
     * ("recommended") and mode 4 ("search").
     */
    private void openScheme(long moimIdx) {
        Intent intent = new Intent(getActivity(), HttpUtils.class);
        intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
        if (this.mode == 2) {
            intent.putExtra("scheme_from", "recommended");
        } else if (this.mode == 4) {
            intent.putExtra("scheme_from", "search");
        }
        startActivity(intent);
    }

    public final void loadMoims(boolean adapterBusy) {
        if (getActivity() != null && !this.destroyed) {
            // true shows the swipe spinner. false shows the overlay only when moimIds exists and
            // is empty, so a reload over existing rows shows neither.
            if (adapterBusy) {
                this.refreshLayout.setRefreshing(true);
            } else if (this.moimIds != null && this.moimIds.isEmpty()) {
                this.emptyView.setVisibility(View.VISIBLE);
            }
            // The adapter stays in loading state until the result below arrives.
            this.adapter.loading = true;
            MoimManager.HOLDER.getInstance().requestJoinedMoims(getActivity(), new MoimManager.JoinedMoimsListener() {
                @Override
                public void onResult(boolean success, List<Long> ids, List<Long> joinedIds, int status) {
                    if (!MoimListFragment.this.destroyed && MoimListFragment.this.getActivity() != null) {
                        if (adapterBusy) {
                            if (MoimListFragment.this.refreshLayout != null) {
                                MoimListFragment.this.refreshLayout.setRefreshing(false);
                            }
                        } else {
                            MoimListFragment.this.emptyView.setVisibility(View.GONE);
                        }
                        // Both lists are cleared before the success check, so a failed load leaves
                        // them empty and the refresh below shows no rows.
                        if (MoimListFragment.this.moimIds != null) {
                            MoimListFragment.this.moimIds.clear();
                        }
                        if (MoimListFragment.this.joinedIds != null) {
                            MoimListFragment.this.joinedIds.clear();
                        }
                        if (success && status == 0) {
                            if (ids != null) {
                                if (MoimListFragment.this.moimIds != null) {
                                    MoimListFragment.this.moimIds.addAll(ids);
                                }
                            }
                            // Mode 1 has no joinedIds. Instead, the excluded id is dropped again
                            // from the fresh list.
                            if (MoimListFragment.this.mode != 1) {
                                if (!(MoimListFragment.this.joinedIds == null || joinedIds == null)) {
                                    MoimListFragment.this.joinedIds.addAll(joinedIds);
                                }
                            } else if (MoimListFragment.this.moimIds != null) {
                                MoimListFragment.this.moimIds.remove(Long.valueOf(MoimListFragment.this.excludedMoimIdx));
                            }
                        }
                        MoimListFragment.this.adapter.loading = false;
                        if (MoimListFragment.this.adapter != null) {
                            MoimListFragment.this.adapter.notifyDataSetChanged();
                        }
                        if (MoimListFragment.this.adapter != null) {
                            // Notifies the row just after the last id, using the same header
                            // offsets as JoinRequestDialogListener: plus 1 in adapter mode 1, none
                            // in mode 2, plus 3 otherwise. Example: 5 ids in mode 0 give row 8.
                            int itemPosition = MoimListFragment.this.adapter.ids != null ? MoimListFragment.this.adapter.ids.size() : 0;
                            if (MoimListFragment.this.adapter.mode == 1) {
                                itemPosition++;
                            } else if (MoimListFragment.this.adapter.mode != 2) {
                                itemPosition += 3;
                            }
                            MoimListFragment.this.adapter.notifyItemChanged(itemPosition);
                        }
                    }
                }
            });
        }
    }

    /**
     * Does nothing unless pagedIds exists (modes 0 and 2). Mode 2 pages with a cursor and a limit
     * of 50. Other modes send cursor -1 and limit 0 and replace the whole list on success.
     */
    private void loadPage(boolean reset) {
        if (this.pagedIds != null) {
            long cursor = -1;
            int limit = 0;
            if (this.mode == 2) {
                // A reset always proceeds, even while a page load is running. A next-page request
                // proceeds only when no load is running.
                if (reset || !this.loadingPage) {
                    this.loadingPage = true;
                    if (reset) {
                        this.pagedIds.clear();
                        if (this.adapter != null) {
                            this.adapter.loadingMore = false;
                            this.adapter.notifyDataSetChanged();
                        }
                        // Reset discards the old cursor state and, unless the swipe spinner is
                        // already showing, puts up the overlay.
                        this.pageInfo = new PageInfo();
                        if (!this.refreshLayout.isRefreshing()) {
                            this.emptyView.setVisibility(View.VISIBLE);
                        }
                        this.adapter.loading = true;
                    } else {
                        // With no next page, nothing is requested. Otherwise the request continues
                        // from the last end cursor, and the last row is refreshed so the adapter
                        // can show loadingMore.
                        if (this.pageInfo != null && !this.pageInfo.isHasNextPage()) {
                            return;
                        }
                        if (this.pageInfo != null) {
                            cursor = this.pageInfo.getEndCursor();
                        }
                        this.adapter.loadingMore = true;
                        this.adapter.notifyItemChanged(this.adapter.getItemCount() - 1);
                    }
                    limit = 50;
                } else {
                    return;
                }
            }
            // Request type is 0 in mode 2 and 1 in every other mode.
            MoimManager.HOLDER.getInstance().requestRecommendedMoims(getActivity(), this.mode == 2 ? 0 : 1, this.searchType, cursor, limit, new MoimManager.RecommendListener() {
                @Override
                public void onResult(boolean success, List<Long> ids, PageInfo info, List<? extends BannerInfo> banners) {
                    if (!MoimListFragment.this.destroyed) {
                        if (MoimListFragment.this.mode == 2) {
                            if (success) {
                                // A page that does not follow the current one is ignored
                                if (!reset && info != null && info.getStartCursor() != MoimListFragment.this.pageInfo.getEndCursor()) {
                                    return;
                                }
                                // Banners are replaced on each accepted success, so a later page
                                // with an empty banner list hides the banner view.
                                MoimListFragment.this.pageInfo = info;
                                MoimListFragment.this.banners = new ArrayList<>(banners);
                            }
                            // After a failure the previous banners are kept and shown again.
                            if (MoimListFragment.this.banners == null || MoimListFragment.this.banners.size() == 0) {
                                MoimListFragment.this.bannerView.setVisibility(View.GONE);
                                MoimListFragment.this.updatePadding();
                            } else {
                                MoimListFragment.this.bannerView.setVisibility(View.VISIBLE);
                                MoimListFragment.this.bannerView.setBannerInfo(MoimListFragment.this.banners.get(0));
                                MoimListFragment.this.updatePadding();
                            }
                            if (reset) {
                                if (ids != null && ids.size() > 0) {
                                    MoimListFragment.this.pagedIds.addAll(ids);
                                }
                                MoimListFragment.this.updatePadding();
                                MoimListFragment.this.adapter.loading = false;
                                if (MoimListFragment.this.adapter != null) {
                                    MoimListFragment.this.adapter.notifyDataSetChanged();
                                }
                            } else {
                                MoimListFragment.this.adapter.loadingMore = false;
                                MoimListFragment.this.adapter.notifyItemChanged(MoimListFragment.this.adapter.getItemCount() - 1);
                                // New rows go after the old ones. Example: 50 existing ids plus 50
                                // new ones insert rows 50 to 99.
                                int itemPosition = MoimListFragment.this.pagedIds.size();
                                if (ids != null && ids.size() > 0) {
                                    MoimListFragment.this.pagedIds.addAll(ids);
                                }
                                if (ids != null && ids.size() > 0) {
                                    MoimListFragment.this.adapter.notifyItemRangeInserted(itemPosition, ids.size());
                                }
                            }
                        } else {
                            if (success) {
                                MoimListFragment.this.pagedIds.clear();
                                if (ids != null) {
                                    MoimListFragment.this.pagedIds.addAll(ids);
                                }
                            }
                            // Outside mode 2, only row 0 is refreshed, and only when the adapter
                            // is in mode 0.
                            int itemPosition = MoimListFragment.this.adapter.mode != 0 ? -1 : 0;
                            if (itemPosition >= 0) {
                                MoimListFragment.this.adapter.notifyItemChanged(0);
                            }
                        }
                        // Runs for every result not dropped as stale, whether it succeeded or not,
                        // so the next page can load.
                        MoimListFragment.this.emptyView.setVisibility(View.GONE);
                        MoimListFragment.this.refreshLayout.setRefreshing(false);
                        MoimListFragment.this.loadingPage = false;
                    }
                }
            });
        }
    }

    /**
     * For user status 4, only the emails dialog is shown. With no userIdxList loaded, it first
     * requests the moim list and calls itself again on success. Otherwise it opens
     * MoimCreateActivity with request 10000, which onActivityResult answers with a reload.
     */
    public final void onCreateMoim() {
        if (getActivity() != null) {
            if (UserInfoManager.inst().getMyUserInfo().getStatus() == 4) {
                AppUtils.showDialogWithEmails((Context) getActivity(), (MessageDialog.OnButtonClickListener) null);
            } else if (MoimManager.HOLDER.getInstance().userIdxList == null || MoimManager.HOLDER.getInstance().userIdxList.size() <= 0) {
                this.emptyView.setVisibility(View.VISIBLE);
                MoimManager.HOLDER.getInstance().requestMyMoimList(getActivity(), new MoimManager.ResponseListener() {
                    @Override
                    public void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> response) {
                        if (!MoimListFragment.this.destroyed) {
                            MoimListFragment.this.emptyView.setVisibility(View.GONE);
                            if (success) {
                                MoimListFragment.this.onCreateMoim();
                            }
                        }
                    }
                });
            } else {
                startActivityForResult(new Intent(getActivity(), MoimCreateActivity.class), 10000);
            }
        }
    }

    /**
     * Request 10020 comes from startJoinRequest. Only result 100 with errorCode 0 broadcasts
     * ACTION_MOIM_JOINED and then enters the moim on "join" or shows the request-complete dialog
     * on "joinRequest". Requests 10000 and 20000 reload the list on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.destroyed) {
            if (getActivity() != null) {
                super.onActivityResult(requestCode, resultCode, data);
                long moimIdx;
                boolean changed;
                if (requestCode == 10020) {
                    moimIdx = 0;
                    int errorCode = 0;
                    if (data != null) {
                        moimIdx = data.getLongExtra(IntentExtras.MOIM_IDX, 0);
                        errorCode = data.getIntExtra("errorCode", 0);
                    }
                    // Only result code 100 counts as done. Without data, moimIdx and errorCode
                    // both stay 0.
                    changed = resultCode == 100;
                    if (!this.destroyed) {
                        if (changed) {
                            if (errorCode == 0) {
                                Intent remote = new Intent(AppUtils.ACTION_MOIM_LIST_CHANGED);
                                if (getActivity() != null) {
                                    getActivity().sendBroadcast(remote);
                                }
                                MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
                                // The relation status in the manager's map picks the next step:
                                // "join" enters the moim, "joinRequest" shows a dialog, and any
                                // other status does nothing.
                                if (moimInfo != null && moimInfo.getRelationStatus() != null) {
                                    if (moimInfo.getRelationStatus().equals("join")) {
                                        enterMoim(moimIdx);
                                    } else if (moimInfo.getRelationStatus().equals("joinRequest")) {
                                        MessageDialog dialog = new MessageDialog(getContext());
                                        dialog.setContent(getString(R.string.join_request_complete), null, null, new JoinRequestDialogListener(this, dialog, moimIdx));
                                        dialog.show();
                                    }
                                }
                            }
                        }
                    }
                    // Request 10020 never reaches the reload check below.
                    return;
                }
                // 10000 comes from onCreateMoim and 20000 from the fan-club join-request screen in
                // joinMoim.
                changed = resultCode == Activity.RESULT_OK && (requestCode == 10000 || requestCode == 20000);
                if (changed) {
                    loadMoims(false);
                }
            }
        }
    }

    private void showJoinRequired(long moimIdx) {
        MessageDialog dialog = new MessageDialog(getContext());
        // Confirm closes the dialog and leaves the moim through leaveMoim; cancel only closes it.
        dialog.setContent(getString(R.string.notice_join_required), null, getString(R.string.cancel_relationship), getString(R.string.cancel_relationship_confirm), new MessageDialog.ConfirmListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                MoimListFragment.this.leaveMoim(moimIdx);
            }
        });
        dialog.show();
    }

    /**
     * Returns false after the emails dialog for user status 4, silently for an unknown moim, and
     * after the block dialog for a blocked moim.
     */
    final boolean isAccessible(long moimIdx) {
        if (UserInfoManager.inst().getMyUserInfo().getStatus() == 4) {
            AppUtils.showDialogWithEmails((Context) getActivity(), (MessageDialog.OnButtonClickListener) null);
            return false;
        }
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo == null) {
            return false;
        }
        if (moimInfo.isBlock()) {
            MoimUtils.showMessageDialog(getContext(), null);
        }
        return !moimInfo.isBlock();
    }

    /**
     * A days value of 0 becomes 180. The leave date is parsed with DateFormats.getDefault(), and a
     * parse failure only drops the subtitle.
     */
    final void showRejoinBanned(int days, String latestLeaveDate) {
        if (days == 0) {
            days = 180;
        }
        String title = String.format(getString(R.string.notice_rejoin_block), new Object[]{Integer.valueOf(days)});
        String subTitle = null;
        if (latestLeaveDate != null) {
            try {
                Date date = DateFormats.getDefault().parse(latestLeaveDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Calendar months count from 0, hence the +1: a date in March reads as month 2 and
                // is shown as 3.
                subTitle = getString(R.string.notice_rejoin_block2, new Object[]{Integer.valueOf(calendar.get(Calendar.YEAR)), Integer.valueOf(calendar.get(Calendar.MONTH) + 1), Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH))});
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setContent(title, subTitle, getString(R.string.confirm), new MessageDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    final void showDropOut(long moimIdx) {
        // Reloads the joined moims only when the option fragment reports a deletion.
        CheckboxOptionFragment fragment = new CheckboxOptionFragment(moimIdx, null, new CheckboxOptionFragment.Callback() {
            @Override
            public void onResult(boolean deleted) {
                if (!MoimListFragment.this.destroyed) {
                    if (deleted) {
                        MoimListFragment.this.loadMoims(false);
                    }
                }
            }
        });
        if (getFragmentManager() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Added over the activity's content view and pushed on the back stack so Back removes
            // it. If back-stacking is not allowed, an IllegalStateException is thrown instead of a
            // commit.
            transaction.add(android.R.id.content, fragment, "MoimDropOutFragment");
            if (transaction.isAddToBackStackAllowed()) {
                transaction.addToBackStack("MoimDropOutFragment");
                transaction.commit();
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    /**
     * Non-positive ids are ignored. The overlay stays up until RelationCheckCallback hides it.
     */
    void checkRelation(long moimIdx) {
        if (moimIdx > 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().requestMoimLink(getContext(), UserInfoManager.inst().getMyUserIdx(), moimIdx, new RelationCheckCallback(this, moimIdx));
        }
    }

    void showMoimMenu(long moimIdx) {
        if (moimIdx > 0 && getActivity() != null) {
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
            if (moimInfo != null) {
                MoimInfo currentInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
                // A blocked moim gets a one-entry menu whose item leads to joinMoim through
                // JoinMoimClickListener.
                if (currentInfo == null || currentInfo.isBlock()) {
                    // A blocked moim gets a menu with a single entry
                    if (moimIdx > 0 && getActivity() != null && MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx) != null) {
                        MessageDialog dialog = new MessageDialog(getActivity());
                        ArrayList<DialogItem> items = new ArrayList<>();
                        items.add(new DialogItem(getString(R.string.join_moim), null, false, new JoinMoimClickListener(this, dialog, moimIdx)));
                        if (items.size() > 0) {
                            if (dialog.adapter == null) {
                                dialog.adapter = new OptionAdapter(dialog.context);
                            }
                            dialog.adapter.setItems(items);
                            dialog.show();
                        }
                    }
                    return;
                }
                MessageDialog dialog = new MessageDialog(getActivity());
                ArrayList<DialogItem> items = new ArrayList<>();
                // The favorite entry's label follows the current state. The guide entry is always
                // added, and managers also get the open-request entry.
                String favoriteText = moimInfo.isFavorite() ? getString(R.string.cancel_favorite) : getString(R.string.add_favorite);
                items.add(new DialogItem(favoriteText, null, false, new FavoriteClickListener(this, dialog, moimIdx)));
                items.add(new DialogItem(getString(R.string.moim_guide), null, false, new ShowMoimIntroListener(this, dialog, moimIdx)));
                String myUserIdx = UserInfoManager.inst().getMyUserIdx();
                if (MoimUtils.isManager(getContext(), MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(moimIdx)), myUserIdx)) {
                    items.add(new DialogItem(getString(R.string.open_request), null, false, new OpenMoimClickListener(this, dialog, moimIdx)));
                }
                if (items.size() > 0) {
                    if (dialog.adapter == null) {
                        dialog.adapter = new OptionAdapter(dialog.context);
                    }
                    dialog.adapter.setItems(items);
                    dialog.show();
                }
            }
        }
    }

    /**
     * A current favorite is withdrawn, anything else is applied. Either way MoimRefreshCallback
     * hides the overlay and reloads on success. Unknown ids do nothing.
     */
    void toggleFavorite(long moimIdx) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo != null) {
            MoimManager.MoimInfoListener callback = new MoimRefreshCallback(this);
            this.emptyView.setVisibility(View.VISIBLE);
            if (moimInfo.isFavorite()) {
                MoimManager.HOLDER.getInstance().withdrawMoimUser(getContext(), UserInfoManager.inst().getMyUserIdx(), moimIdx, callback);
                return;
            }
            MoimManager.HOLDER.getInstance().applyMoimUser(getContext(), UserInfoManager.inst().getMyUserIdx(), moimIdx, callback);
        }
    }

    /**
     * Returns true only for a known blocked moim, and shows the block dialog as a side effect.
     */
    boolean isBlocked(long moimIdx) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo == null || !moimInfo.isBlock()) {
            return false;
        }
        MoimUtils.showMessageDialog(getActivity(), null);
        return true;
    }

    void showRejoinInfo(long moimIdx) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        // An unknown moim uses 180 days and no leave date. A stored 0 also ends as 180 in
        // showRejoinBanned.
        int blockDays = moimInfo != null ? moimInfo.getRejoinBannedDays() : 180;
        String leaveDate = null;
        if (!(moimInfo == null || moimInfo.getLatestLeaveDate() == null)) {
            leaveDate = moimInfo.getLatestLeaveDate();
        }
        showRejoinBanned(blockDays, leaveDate);
    }

    /**
     * Shows the overlay and hands the check result to JoinCheckListCallback.
     */
    void checkJoin(long moimIdx) {
        if (!this.destroyed) {
            this.emptyView.setVisibility(View.VISIBLE);
            MoimManager.HOLDER.getInstance().checkOfficialJoin(moimIdx, new JoinCheckListCallback(this, moimIdx));
        }
    }

    /**
     * Opens MoimJoinActivity in mode 1 with request 10020, whose result onActivityResult handles.
     */
    void startJoinRequest(long moimIdx) {
        if (!this.destroyed) {
            Intent intent = new Intent(getContext(), MoimJoinActivity.class);
            intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
            intent.putExtra("mode", 1);
            startActivityForResult(intent, 10020);
        }
    }

    /**
     * A manager with other members goes to drop-out. A manager who is alone gets a confirm dialog
     * whose LastMemberLeaveListener deletes the moim. In a fan club, sub-managers get a permission
     * notice and others the join-request screen (request 20000). Any other moim goes to drop-out.
     */
    void joinMoim(long moimIdx) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo != null) {
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            if (MoimUtils.isManager(getContext(), MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(moimIdx)), myUserIdx)) {
                if (moimInfo.getMemberCount() > 1) {
                    showDropOut(moimIdx);
                    return;
                }
                MessageDialog dialog = new MessageDialog(getContext());
                dialog.setContent(getString(R.string.notice_cannot_leave), null, getString(R.string.cancel), getString(R.string.confirm), new LastMemberLeaveListener(this, dialog, moimIdx));
                dialog.show();
                return;
            } else if (moimInfo.isFanClub()) {
                if (MoimUtils.isSubManager(getContext(), MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(moimIdx)), myUserIdx)) {
                    String message = getString(R.string.admin_need_permission);
                    MessageDialog dialog2 = new MessageDialog(getContext());
                    dialog2.setContent(message, null, getString(R.string.confirm), new DialogCloseListener(this, dialog2));
                    dialog2.show();
                    return;
                }
                Intent intent = new Intent(getContext(), MoimJoinRequestActivity.class);
                intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
                startActivityForResult(intent, 20000);
                return;
            } else {
                showDropOut(moimIdx);
                return;
            }
        }
    }

    /**
     * Skipped when destroyed or detached. Otherwise it shows the overlay, and LeaveMoimCallback
     * hides it when the reply comes back.
     */
    void leaveMoim(long moimIdx) {
        if (!this.destroyed) {
            if (!isDetached()) {
                this.emptyView.setVisibility(View.VISIBLE);
                MoimManager.HOLDER.getInstance().requestInviteCode(getContext(), moimIdx, new LeaveMoimCallback(this, moimIdx));
            }
        }
    }

    /**
     * Type 1 or restricted moims go through enterMoim. Others open MoimPagerActivity with a list
     * holding only this moim.
     */
    void onMoimSelected(long moimIdx) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo != null && moimInfo.getSettingInfo() != null) {
            if (moimInfo.getSettingInfo().getMoimType() == 1 || MoimUtils.isJoined(moimIdx)) {
                enterMoim(moimIdx);
            } else if (!this.destroyed && isAccessible(moimIdx)) {
                Intent intent = new Intent(getActivity(), MoimPagerActivity.class);
                ArrayList<Long> moims = new ArrayList<>();
                moims.add(Long.valueOf(moimIdx));
                intent.putExtra("moim_list", moims);
                if (moimIdx > 0) {
                    intent.putExtra("current_moimIdx", moimIdx);
                }
                startActivity(intent);
            }
        }
    }
}
