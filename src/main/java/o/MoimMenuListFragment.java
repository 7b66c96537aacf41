/*
 * Shows a moim's menus and its favorite menu indexes in a RecyclerView through MoimMenuAdapter,
 * with a numbered mode that changes the empty-state text, the highlighted menu and
 * drag-to-reorder. onCreateView first fills menuList and menuIdxList from MoimManager's cached
 * maps under the "readAuth" key and builds the adapter from them. In every mode but 0 it then
 * calls loadMenus. loadMenus clears and refills those same two lists in place and then calls
 * notifyDataSetChanged. isDestroyed guards the async callback, and getMenus rewrites parent
 * indexes before the list is handed out.
 */
package o;

import androidx.fragment.app.Fragment;
import common.AppUtils;
import common.IntentExtras;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoimMenuListFragment extends Fragment {
    /**
     * Copied into the adapter in onCreateView, so a listener assigned after the view is built does
     * not reach the adapter.
     */
    public Listener listener;
    long moimId;
    /**
     * Favorite menu indexes for this moim, held in a list owned by this fragment and passed to the
     * adapter.
     */
    List<Long> menuIdxList;
    List<MoimMenu> menuList;
    /**
     * Defaults to 1 when no argument gives it; setMode handles 0 to 3.
     */
    int mode = 1;
    private TextView emptyView;
    /**
     * Set in onDestroy; loadMenus and its response callback check it so a late response changes
     * nothing.
     */
    private boolean isDestroyed = false;
    private CustomRecyclerView recyclerView;
    /**
     * setMode passes this to the adapter only in mode 1 and passes -1 otherwise.
     */
    public long selectedMenuIdx;
    MoimMenuAdapter adapter;

    public interface Listener {
        void onAdd();

        void onDone();

        void onEdit();

        void onMenuAdded(MoimMenu moimMenu);

        void onMenuClicked(MoimMenu moimMenu);

        void onMenuSelected(long j, boolean z);

        void onRefresh();

        void setLoading(boolean z);
    }

    public MoimMenuListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493160, viewGroup, false);
        inflate.setOnClickListener(null);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, moimId stays 0 and mode stays 1.
            this.moimId = arguments.getLong(IntentExtras.MOIM_IDX);
            this.mode = arguments.getInt("mode", 1);
        }
        // Builds from the cache: each index in menuIdxMap is looked up with getMenu, and indexes
        // with no cached menu are skipped, so menuList can be shorter than the index list.
        this.menuList = new ArrayList();
        List<Long> menuIdxs = MoimManager.HOLDER.getInstance().menuIdxMap.get(MoimManager.menuKey(this.moimId, "readAuth"));
        if (menuIdxs != null) {
            for (Long longValue : menuIdxs) {
                MoimMenu menu = MoimManager.HOLDER.getInstance().getMenu(this.moimId, longValue.longValue());
                if (menu != null) {
                    this.menuList.add(menu);
                }
            }
        }
        // A new list that the map's entries are copied into, so clearing it later in loadMenus
        // leaves the map's own list alone.
        this.menuIdxList = new ArrayList();
        List<Long> list = MoimManager.HOLDER.getInstance().favoriteMenuMap.get(MoimManager.menuKey(this.moimId, "readAuth"));
        if (list != null) {
            this.menuIdxList.addAll(list);
        }
        inflate.findViewById(2131298980).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (AppUtils.debounce() && MoimMenuListFragment.this.listener != null) {
                    MoimMenuListFragment.this.listener.onEdit();
                }
            }
        });
        this.recyclerView = (CustomRecyclerView) inflate.findViewById(2131297423);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.recyclerView.addItemDecoration(new SpacingItemDecoration(inflate.getContext()));
        this.adapter = new MoimMenuAdapter(this.menuList, this.menuIdxList, this.mode);
        // The adapter gets the listener as it is now and the highlighted menu from
        // selectedMenuIdx.
        this.adapter.listener = this.listener;
        this.adapter.selectedMenuIdx = this.selectedMenuIdx;
        Map<Long, String> settingMap = ManageSetting.getInstance().getMoimMenuNewMarkers(getActivity(), this.moimId);
        this.adapter.recentPostds = settingMap;
        this.recyclerView.setAdapter(this.adapter);
        this.emptyView = (TextView) inflate.findViewById(2131298528);
        this.emptyView.setOnClickListener(new MenuListClickListener(this));
        // In mode 0 the container's height is the empty text's natural height plus a third of the
        // screen height minus the status bar. For example, 1920 minus 60 gives 1860, so 620 pixels
        // are added. When that difference is 0, -1 is added instead.
        if (this.mode == 0) {
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131297229);
            int height = AppUtils.getScreenHeight(getContext()) - AppUtils.getStatusBarHeight(getContext());
            int i = height != 0 ? height / 3 : -1;
            this.emptyView.measure(0, 0);
            linearLayout.getLayoutParams().height = this.emptyView.getMeasuredHeight() + i;
        }
        // Mode 0 shows only the cached lists; every other mode asks for fresh menus.
        if (this.mode != 0) {
            loadMenus();
        }
        // Runs after the views and the adapter exist, so it applies the empty text, the highlight
        // and the drag helper right away.
        setMode(this.mode);
        return inflate;
    }

    /**
     * Turns loading on through the listener and asks MoimManager for the moim's menus under
     * "readAuth". On success it rebuilds menuList from menuIdxMap, refreshes the new-post markers
     * and the favorites, and redraws. On failure it only turns loading off. The request is not
     * made once the fragment is destroyed or detached.
     */
    public final void loadMenus() {
        if (!this.isDestroyed && !isDetached()) {
            if (this.listener != null) {
                this.listener.setLoading(true);
            }
            MoimManager.HOLDER.getInstance().requestMenus(getContext(), this.moimId, "readAuth", new MoimManager.ResponseListener() {
                @Override
                public final void onResult(boolean z, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
                    // A response that arrives after teardown is ignored entirely; onDestroy has
                    // already turned loading off.
                    if (!MoimMenuListFragment.this.isDestroyed && !MoimMenuListFragment.this.isDetached()) {
                        if (MoimMenuListFragment.this.listener != null) {
                            MoimMenuListFragment.this.listener.setLoading(false);
                        }
                        if (z && moimBaseResponse != null && moimBaseResponse.getData() != null && moimBaseResponse.getData().menuList != null) {
                            List<Long> menuIdxs = MoimManager.HOLDER.getInstance().menuIdxMap.get(MoimManager.menuKey(MoimMenuListFragment.this.moimId, "readAuth"));
                            MoimMenuListFragment.this.menuList.clear();
                            if (menuIdxs != null) {
                                for (Long longValue : menuIdxs) {
                                    MoimMenu menu = MoimManager.HOLDER.getInstance().getMenu(MoimMenuListFragment.this.moimId, longValue.longValue());
                                    if (menu != null) {
                                        MoimMenuListFragment.this.menuList.add(menu);
                                    }
                                }
                            }
                            // A null marker map is replaced by an empty HashMap, so the adapter
                            // never gets null here.
                            Map<Long, String> settingMap = ManageSetting.getInstance().getMoimMenuNewMarkers(MoimMenuListFragment.this.getActivity(), MoimMenuListFragment.this.moimId);
                            if (settingMap != null) {
                                MoimMenuListFragment.this.adapter.recentPostds = settingMap;
                            } else {
                                MoimMenuListFragment.this.adapter.recentPostds = new HashMap();
                            }
                            List<Long> list = MoimManager.HOLDER.getInstance().favoriteMenuMap.get(MoimManager.menuKey(MoimMenuListFragment.this.moimId, "readAuth"));
                            MoimMenuListFragment.this.menuIdxList.clear();
                            if (list != null && list.size() > 0) {
                                // Drop indexes whose menu is missing or has no name
                                for (int size = list.size() - 1; size >= 0; size--) {
                                    long longValue2 = list.get(size).longValue();
                                    MoimMenu menu = MoimManager.HOLDER.getInstance().getMenu(MoimMenuListFragment.this.moimId, longValue2);
                                    if ((menu == null ? null : menu.getMenuName()) == null) {
                                        list.remove(Long.valueOf(longValue2));
                                    }
                                }
                                MoimMenuListFragment.this.menuIdxList.addAll(list);
                            } else {
                                // With no favorites, the adapter is unfolded. topFolded is
                                // cleared, and if the menu list was folded its rows are reported
                                // as inserted after the header rows and favorites. For example,
                                // headerCount 1, no favorites and 5 visible menus inserts 5 items
                                // starting at position 1.
                                MoimMenuAdapter menuAdapter = MoimMenuListFragment.this.adapter;
                                menuAdapter.topFolded = false;
                                if (menuAdapter.listFolded) {
                                    menuAdapter.listFolded = false;
                                    int headerCount = menuAdapter.headerCount;
                                    List<Long> idxList = menuAdapter.favoriteMenuIdxs;
                                    int idxCount = idxList != null ? idxList.size() : 0;
                                    menuAdapter.notifyItemRangeInserted(headerCount + (!menuAdapter.topFolded ? idxCount : 0), menuAdapter.getVisibleMenus().size());
                                }
                            }
                            // A full redraw follows every successful rebuild, whether or not the
                            // fold state changed.
                            MoimMenuListFragment.this.adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * Sets each menu's parent in place from list order and returns the same list. A menu with
     * property 0 or 4, or the first menu, gets parent 0. Any other menu takes the previous menu's
     * index if that menu has property 0, its parent if it has another property, and 0 if it has
     * property 4. For example, properties [0 (idx 10), 1, 2, 4, 1] give parents 0, 10, 10, 0, 0.
     */
    public final List<MoimMenu> getMenus() {
        int size = this.menuList.size();
        // Derive each menu's parent from the menu above it
        for (int i = 0; i < size; i++) {
            MoimMenu moimMenu = this.menuList.get(i);
            long parentMenuIdx = 0;
            if (i > 0 && moimMenu.getMenuProperty() != 4 && moimMenu.getMenuProperty() != 0) {
                MoimMenu moimMenu2 = this.menuList.get(i - 1);
                if (moimMenu2.getMenuProperty() != 4) {
                    parentMenuIdx = moimMenu2.getMenuProperty() == 0 ? moimMenu2.getMenuIdx() : moimMenu2.getParentMenuIdx();
                }
            }
            moimMenu.setParentMenuIdx(parentMenuIdx);
        }
        return this.menuList;
    }

    /**
     * Stores the mode, even before onCreateView, where the views and the adapter are still null.
     * Once they exist, the empty text is shown with one string in modes 0 and 2 and hidden in
     * modes 1 and 3. The adapter then gets the mode, the drag helper and the highlight.
     */
    public final void setMode(int i) {
        this.mode = i;
        if (this.emptyView != null) {
            this.emptyView.setVisibility(View.VISIBLE);
            if (this.mode == 0) {
                this.emptyView.setText(2131756737);
            } else if (this.mode == 1) {
                this.emptyView.setVisibility(View.GONE);
            } else if (this.mode == 2) {
                this.emptyView.setText(2131755042);
            } else if (this.mode == 3) {
                this.emptyView.setVisibility(View.GONE);
            }
        }
        if (this.adapter != null && this.recyclerView != null) {
            this.adapter.menuType = i;
            // The old helper is detached first, so leaving mode 3 turns dragging off and
            // re-entering it never leaves two helpers attached.
            if (this.adapter.itemTouchHelper != null) {
                this.adapter.itemTouchHelper.attachToRecyclerView(null);
            }
            if (this.mode == 3) {
                this.adapter.itemTouchHelper = new ItemTouchHelper(new ItemDragCallback(this.adapter));
                this.adapter.itemTouchHelper.attachToRecyclerView(this.recyclerView);
            }
            if (this.mode == 1) {
                this.adapter.selectedMenuIdx = this.selectedMenuIdx;
            } else {
                this.adapter.selectedMenuIdx = -1;
            }
            // Redraws whenever the adapter exists, since the mode and the highlight affect every
            // row.
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Set before teardown so a pending menu request's callback is ignored; loading is turned
        // off here because that callback will no longer do it.
        this.isDestroyed = true;
        if (this.listener != null) {
            this.listener.setLoading(false);
        }
        super.onDestroy();
    }
}
