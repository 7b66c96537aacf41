/*
 * Drives a RecyclerView showing a menu list in up to three row groups: a header at position 0, a
 * favourites section with its own footer when menuType is 0 or 1, and the main list of visible
 * menus, shown as folder, spacer and plain menu rows. getItemCount recomputes headerCount, and
 * toMenuIndex, getItemViewType and the holders read it to map adapter positions onto
 * getVisibleMenus, so the count must be current before positions are translated. Footer and folder
 * rows share BaseMenuHolder, whose toggle flips topFolded, listFolded or a folder's folding flags
 * and then reports the removed or inserted range. In menuType 3, rows show drag handles that start
 * itemTouchHelper drags, and onMove reorders menus in place. Taps, favourite toggles and adds are
 * passed to the listener.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MoimMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemDragCallback.ItemListener {
    /**
     * View type codes returned by getItemViewType. TYPE_MENU is used only for favourite rows in
     * the top section, and TYPE_MENU_ALT for plain menus in the main list; MenuItemHolder binds
     * both. The two footer types share FooterHolder, and they share their layout with TYPE_FOLDER.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_FOLDER = 4;
    private final int TYPE_MENU = 2;
    private final int TYPE_TOP_FOOTER = 1;
    private final int TYPE_LIST_FOOTER = 3;
    private final int TYPE_SPACER = 5;
    private final int TYPE_MENU_ALT = 6;

    /**
     * Full menu list in display order. getVisibleMenus filters it on each call, onMove reorders it
     * in place and FolderHolder.getChildCount writes folding flags on its entries, so the list
     * passed to the constructor sees all of these changes.
     */
    private List<MoimMenu> menus;

    /**
     * Menu ids in favourite order. While the top section is open, entry i is shown at adapter
     * position i + 2, and membership sets the favourite icon. Null is treated as an empty list at
     * every use.
     */
    public List<Long> favoriteMenuIdxs;
    /**
     * Menu id drawn in the highlight colour; the header row is also highlighted when this is 0.
     */
    public long selectedMenuIdx;
    /**
     * Last seen stamp per menu id, read only by the new badge check in bindMenu.
     */
    public Map<Long, String> recentPostds;
    /**
     * topFolded hides the favourite rows but keeps the header and both footers; listFolded drops
     * the main list rows.
     */
    public boolean topFolded = false;
    public boolean listFolded = false;
    // 0 and 1 show the favorite section on top; 3 is the reorder mode with drag handles
    public int menuType;
    // number of rows in front of the menu list
    public int headerCount;

    public ItemTouchHelper itemTouchHelper;
    /**
     * Receives refresh, click, favourite, add and reorder callbacks; every call site skips the
     * callback when this is null.
     */
    public MoimMenuListFragment.Listener listener;

    /**
     * Keeps both lists by reference, and both fold flags start open. selectedMenuIdx,
     * recentPostds, itemTouchHelper and listener stay at their defaults until the caller assigns
     * them.
     */
    public MoimMenuAdapter(List<MoimMenu> menus, List<Long> favoriteMenuIdxs, int menuType) {
        this.headerCount = 3;
        this.menus = menus;
        this.favoriteMenuIdxs = favoriteMenuIdxs;
        this.menuType = menuType;
    }

    /**
     * Inflates one layout per view type. Folder and both footer types use the same footer layout
     * and differ only in holder class, and any other type, TYPE_MENU_ALT included, falls back to a
     * menu row.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        Context context = parent.getContext();
        switch (viewType) {
            case TYPE_MENU:
                holder = new MenuItemHolder(LayoutInflater.from(context).inflate(R.layout.ly_moim_menu, parent, false));
                break;
            case TYPE_HEADER:
                holder = new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.ly_moim_menu_header, parent, false));
                break;
            case TYPE_FOLDER:
                holder = new FolderHolder(LayoutInflater.from(context).inflate(R.layout.ly_moim_menu_footer, parent, false));
                break;
            case TYPE_TOP_FOOTER:
            case TYPE_LIST_FOOTER:
                holder = new FooterHolder(LayoutInflater.from(context).inflate(R.layout.ly_moim_menu_footer, parent, false));
                break;
            case TYPE_SPACER:
                holder = new SpacerHolder(LayoutInflater.from(context).inflate(R.layout.ly_moim_menu_spacer, parent, false));
                break;
            default:
                holder = new MenuItemHolder(LayoutInflater.from(context).inflate(R.layout.ly_moim_menu, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding switches on the holder's view type instead of recomputing it from the position,
        // so each branch assumes getItemViewType already classified this position against the same
        // counts.
        int viewType = viewHolder.getItemViewType();

        switch (viewType) {
            case TYPE_HEADER:
                HeaderHolder headerHolder = (HeaderHolder)viewHolder;

                Context context = headerHolder.itemView.getContext();
                // Header colour is highlighted when no menu is selected (selectedMenuIdx 0),
                // dimmed in reorder mode 3 and black otherwise.
                if(headerHolder.adapter.selectedMenuIdx == 0) {
                    headerHolder.nameText.setTextColor(0xFF3C3D6B);
                }
                else if(headerHolder.adapter.menuType == 3) {
                    headerHolder.nameText.setTextColor(0x4D000000);
                }
                else {
                    headerHolder.nameText.setTextColor(0xFF000000);
                }

                {
                    int marginInPixels;
                    // Left inset of the header title: 44dp when the favourites layout is used,
                    // 58dp in menuType 3 and 16dp otherwise. The cast assumes the title sits
                    // inside a LinearLayout in the header layout.
                    if(headerHolder.adapter.menuType == 0 || headerHolder.adapter.menuType == 1) {
                        marginInPixels = AppUtils.dpToPx(context,44);
                    }
                    else if(headerHolder.adapter.menuType == 3) {
                        marginInPixels = AppUtils.dpToPx(context,58);
                    }
                    else {
                        marginInPixels = AppUtils.dpToPx(context,16);
                    }

                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)headerHolder.nameText.getLayoutParams();
                    ((LinearLayout.LayoutParams)params).leftMargin = marginInPixels;
                    headerHolder.nameText.setLayoutParams(params);
                }

                // A disabled view ignores taps, so the header tap only fires outside menuType 2 and
                // 3.
                if(headerHolder.adapter.menuType == 3 || headerHolder.adapter.menuType == 2) {
                    headerHolder.itemView.setEnabled(false);
                }
                else {
                    headerHolder.itemView.setEnabled(true);
                }

                // A tap on the header asks the listener to refresh; a false result from
                // AppUtils.debounce drops the tap.
                headerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppUtils.debounce() == false) {
                            return;
                        }

                        if(headerHolder.adapter.listener != null) {
                            headerHolder.adapter.listener.onRefresh();
                        }
                    }
                });
                break;
            case TYPE_TOP_FOOTER:
            case TYPE_LIST_FOOTER:
                FooterHolder footerHolder = (FooterHolder)viewHolder;
                // Footers are bound entirely by BaseMenuHolder.bindCommon; the view type picks the
                // label and the fold flag that the toggle drives.
                footerHolder.bindCommon();

                break;
            case TYPE_MENU_ALT:
            case TYPE_MENU:
                MenuItemHolder menuItemHolder = (MenuItemHolder)viewHolder;

                MoimMenu menu = null;
                // TYPE_MENU rows are favourites. They are found by id in the full menus list, so a
                // favourite still shows when its menu is folded out of getVisibleMenus.
                if(menuItemHolder.getItemViewType() == TYPE_MENU) {
                    // Favourite rows start at position headerCount - 1. With headerCount 3 and
                    // favourites [12, 7], position 2 gives index 0 (id 12) and position 3 gives
                    // index 1 (id 7).
                    int menuIdxPos = position - (menuItemHolder.adapter.headerCount-1);

                    // An index past the favourites list, or an id missing from menus, leaves menu
                    // null, and the row returns without being bound.
                    if(menuItemHolder.adapter.favoriteMenuIdxs != null && menuItemHolder.adapter.favoriteMenuIdxs.size() > menuIdxPos) {
                        long menuIdx = menuItemHolder.adapter.favoriteMenuIdxs.get(menuIdxPos);
                        for(MoimMenu m : menuItemHolder.adapter.menus) {
                            if(m.getMenuIdx() == menuIdx) {
                                menu = m;

                                break;
                            }
                        }
                    }
                }
                else {
                    // Plain rows in the main list map through toMenuIndex onto getVisibleMenus,
                    // the same list getItemViewType used to classify this position.
                    int menuPos = menuItemHolder.adapter.toMenuIndex(position);
                    menu = menuItemHolder.adapter.getVisibleMenus().get(menuPos);
                }

                if(menu == null) {
                    return;
                }

                menuItemHolder.bindMenu(menu);

                break;
            case TYPE_FOLDER:
                FolderHolder folderHolder = (FolderHolder)viewHolder;

                {
                    // The folder row keeps its MoimMenu in the holder, and getChildStart,
                    // getChildCount and the fold methods read that field when the toggle is
                    // tapped. An index past the visible list returns before bindCommon runs.
                    int menuPos = folderHolder.adapter.toMenuIndex(position);
                    if(menuPos >= folderHolder.adapter.getVisibleMenus().size()) {
                        return;
                    }

                    folderHolder.menu = folderHolder.adapter.getVisibleMenus().get(menuPos);
                }

                folderHolder.bindCommon();

                break;
            case TYPE_SPACER:
                SpacerHolder holder = (SpacerHolder)viewHolder;

                // Spacer rows (property 4) show their add area and drag handle only outside
                // menuType 0, 1 and 2. Tapping the add area hands this spacer's menu to
                // listener.onMenuAdded.
                int menuPos = holder.adapter.toMenuIndex(position);
                MoimMenu menu1 = holder.adapter.getVisibleMenus().get(menuPos);
                if(holder.adapter.menuType == 0 || holder.adapter.menuType == 1 ||
                   holder.adapter.menuType == 2) {
                    holder.contentView.setVisibility(View.GONE);
                    holder.contentView.setOnTouchListener(null);
                }
                else {
                    holder.contentView.setVisibility(View.VISIBLE);
                    holder.contentView.setVisibility(View.VISIBLE);
                    holder.contentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            if (holder.adapter.listener == null) {
                                return;
                            }

                            holder.adapter.listener.onMenuAdded(menu1);
                        }
                    });
                }

                if(holder.adapter.menuType == 0 || holder.adapter.menuType == 1 ||
                   holder.adapter.menuType == 2) {
                    holder.dragHandle.setVisibility(View.GONE);
                    holder.dragHandle.setOnTouchListener(null);
                }
                else {
                    holder.dragHandle.setVisibility(View.VISIBLE);
                    holder.dragHandle.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                                // itemTouchHelper is called without a null check, so it must be
                                // set before rows are bound with the handle shown. Returning true
                                // keeps the whole gesture on the handle.
                                holder.adapter.itemTouchHelper.startDrag(holder);
                            }

                            return true;
                        }
                    });
                }

                // Spacers have no minimum height in menuType 0 and 1 and keep at least 30dp in
                // every other mode.
                if(holder.adapter.menuType != 0 && holder.adapter.menuType != 1) {
                    View view = holder.itemView;
                    view.setMinimumHeight(AppUtils.dpToPx(view.getContext(),30));
                }
                else {
                    View view = holder.itemView;
                    view.setMinimumHeight(AppUtils.dpToPx(view.getContext(),0));
                }

                break;
        }
    }

    /**
     * Builds a new list on every call, so positions always follow the current folding flags.
     * Properties 0 (folder) and 4 (spacer) are always kept. Properties 1, 2 and 3 are dropped when
     * folded, except in menuType 3, where they are shown for reordering. Any other property is
     * never shown, and a null menus list gives an empty list.
     */
    public List<MoimMenu> getVisibleMenus() {
        List<MoimMenu> menuList = new ArrayList<>();

        if(menus == null) {
            return menuList;
        }

        for(MoimMenu menu : menus) {
            switch (menu.getMenuProperty()) {
                case 0:
                case 4:
                    menuList.add(menu);

                    break;
                case 1:
                case 2:
                case 3: {
                    if(menu.isFolding() && menuType != 3) {
                        break;
                    }

                    menuList.add(menu);

                    break;
                }
                default:
                    break;
            }
        }

        return menuList;
    }

    @Override public int getItemCount() {
        // count starts at 1 for the header row.
        int count = 1;

        // headerCount is reassigned here as a side effect. toMenuIndex, the footer and folder
        // child ranges and onMove all read it, so they rely on getItemCount having run for the
        // current fold and favourite state. The constructor value of 3 holds only until the first
        // call.
        headerCount = 1;
        if(menuType == 0 || menuType == 1) {
            if(topFolded) {
                headerCount = 3;
                count = 3;
            }
            else {
                // The top section has the header, top footer, favourites and list footer. With 2
                // favourites this is 1 + (2 + 1 + 1) = 5 and headerCount 3. With no favourites and
                // the section open, only the header is counted and headerCount stays 1, so no
                // footers appear. When folded, three rows remain: header, top footer and list
                // footer.
                int favoriteCount = favoriteMenuIdxs != null ? favoriteMenuIdxs.size() : 0;
                favoriteCount = topFolded ? 0 : favoriteCount;
                if(favoriteCount > 0) {
                    favoriteCount = favoriteMenuIdxs != null ? favoriteMenuIdxs.size() : 0;
                    favoriteCount = topFolded ? 0 : favoriteCount;

                    count = 1 + (favoriteCount + 1 + 1);
                    headerCount = 3;
                }
            }
        }

        // Menus are counted after the header rows unless the list is folded; menuType 3 always
        // counts them, so reordering sees every row.
        if(listFolded == false || menuType == 3) {
            count += getVisibleMenus().size();
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Layout with 2 favourites, section open: 0 header, 1 top footer, 2 and 3 favourites, 4
        // list footer, and menus from 5 on. Section folded: 0 header, 1 top footer, 2 list footer,
        // and menus from 3 on.
        if(menuType == 0 || menuType == 1) {
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                int favCount = favoriteMenuIdxs != null ? favoriteMenuIdxs.size() : 0;
                favCount = topFolded ? 0 : favCount;

                int headerRows;
                if (topFolded) {
                    if (position == 1) {
                        return TYPE_TOP_FOOTER;
                    }
                    headerRows = 3;
                } else if (favCount <= 0) {
                    headerRows = 1;
                } else {
                    if (position == 1) {
                        return TYPE_TOP_FOOTER;
                    }
                    // favCount + 1 is the row of the last favourite, so positions 2 through
                    // favCount + 1 are favourite rows.
                    if (favCount + 2 - 1 >= position) {
                        return TYPE_MENU;
                    }
                    headerRows = 3;
                }

                // The list footer sits right after the favourites. With no favourites and the
                // section open, headerRows 1 puts it at position 0, which was already returned as
                // the header, so neither footer row exists.
                if (position == favCount + headerRows - 1) {
                    return TYPE_LIST_FOOTER;
                } else {
                    return getMenuViewType(position);
                }
            }
        }
        else if(position == 0) {
            return TYPE_HEADER;
        }
        else {
            return getMenuViewType(position);
        }
    }

    /**
     * Classifies a main list position by the menu's property: 0 is a folder, 4 is a spacer and
     * anything else is a plain row. A position past the visible list, or a null entry, also
     * becomes a plain row.
     */
    private int getMenuViewType(int position) {
        int pos = toMenuIndex(position);
        if(pos >= getVisibleMenus().size()) {
            return TYPE_MENU_ALT;
        }

        MoimMenu menu = getVisibleMenus().get(pos);
        if(menu == null) {
            return TYPE_MENU_ALT;
        }

        if(menu.getMenuProperty() == 0) {
            return TYPE_FOLDER;
        }
        else if(menu.getMenuProperty() == 4) {
            return TYPE_SPACER;
        }
        else {
            return TYPE_MENU_ALT;
        }
    }

    /**
     * Converts an adapter position to an index into getVisibleMenus, using the headerCount left by
     * the last getItemCount. For menuType 0 or 1 with headerCount 3 and 2 open favourites,
     * position 5 gives 5 - (3 + 2) = 0. Any menuType outside 0 to 3 gives 0 for every position.
     */
    private int toMenuIndex(int position) {
        int i = 0;
        if(menuType == 0 || menuType == 1) {
            i = position - (this.headerCount + (topFolded ? 0 : favoriteCountForHeader(this)));
        }
        else if(menuType == 2 || menuType == 3) {
            i = position - this.headerCount;
        }

        return i;
    }

    @Override
    public boolean onMove(final int fromPosition, final int toPosition) {
        // Refuses drops onto the header rows or past the end. Both positions become indexes into
        // the full menus list by subtracting headerCount. That matches the rows while
        // getVisibleMenus returns every menu in the same order, as in menuType 3 when each
        // property is 0 to 4. With headerCount 1 and 4 menus, rows 1 to 4 are valid targets and 5
        // is refused.
        if(toPosition < headerCount || toPosition > menus.size()) {
            return false;
        }

        MoimMenu menu = menus.get(fromPosition - headerCount);
        // The menu is removed by object and reinserted at the target index. The row move is then
        // reported, and listener.onAdd is called after each accepted move.
        menus.remove(menu);
        menus.add(toPosition - headerCount, menu);

        notifyItemMoved(fromPosition, toPosition);
        if (this.listener != null) {
            this.listener.onAdd();
        }
        return true;
    }

    /**
     * Nothing happens when the drag is cleared; menus already holds the new order from each
     * onMove.
     */
    @Override
    public void onClear() {
    }

    /**
     * Number of favourite rows in front of the main list: the favourites count while the top
     * section is open, 0 while it is folded. toMenuIndex adds it to headerCount.
     */
    static int favoriteCountForHeader(MoimMenuAdapter adapter) {
        int favoriteCount = adapter.favoriteMenuIdxs != null ? adapter.favoriteMenuIdxs.size() : 0;
        return adapter.topFolded ? 0 : favoriteCount;
    }

    /**
     * Shared binding for footer and folder rows. Each subclass says which rows its toggle hides or
     * shows (getChildStart, getChildCount) and where its fold state lives (isFolded, setFolded).
     */
    abstract class BaseMenuHolder extends RecyclerView.ViewHolder {
        final MoimMenuAdapter adapter;
        TextView nameText;
        View contentArea;
        ImageView toggleIcon;
        View dragHandle;

        BaseMenuHolder(View itemView) {
            super(itemView);
            this.adapter = MoimMenuAdapter.this;
            this.contentArea = itemView.findViewById(R.id.content);
            this.nameText = itemView.findViewById(2131298529);
            this.toggleIcon = itemView.findViewById(R.id.toggleicon);
            this.dragHandle = itemView.findViewById(R.id.draghandle);
        }

        /**
         * Binds the content area, title inset, title, toggle arrow and drag handle, in that order.
         * The arrow points down when folded and up when open, and it is hidden in menuType 3,
         * where rows cannot be folded.
         */
        void bindCommon() {
            bindContentArea();

            Context context = itemView.getContext();
            int marginInPixels;
            // Title inset is 48dp in menuType 0, 44dp in menuType 1, none in menuType 3 and 16dp
            // otherwise.
            switch (adapter.menuType) {
                case 0: {
                    marginInPixels = AppUtils.dpToPx(context, 48);
                    break;
                }
                case 1: {
                    marginInPixels = AppUtils.dpToPx(context, 44);
                    break;
                }
                case 3: {
                    marginInPixels = 0;
                    break;
                }
                default: {
                    marginInPixels = AppUtils.dpToPx(context, 16);
                    break;
                }
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) nameText.getLayoutParams();
            ((LinearLayout.LayoutParams) params).leftMargin = marginInPixels;
            nameText.setLayoutParams(params);

            bindTitle();

            if (adapter.menuType == 3) {
                toggleIcon.setVisibility(View.GONE);
                toggleIcon.setOnClickListener(null);
            } else {
                toggleIcon.setVisibility(View.VISIBLE);
                if (isFolded()) {
                    toggleIcon.setImageResource(R.drawable.ic_arrow_01_down);
                } else {
                    toggleIcon.setImageResource(R.drawable.ic_arrow_01_up);
                }
                toggleIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppUtils.debounce() == false) {
                            return;
                        }

                        // start and count are read before setFolded. FolderHolder.getChildCount
                        // sets its children's flags from the folder's current state, so calling it
                        // after setFolded would give the children the same state as the folder
                        // instead of keeping them in step with the toggle.
                        int start = getChildStart();
                        int count = getChildCount();
                        boolean isFolded = isFolded();
                        setFolded(!isFolded);
                        // isFolded holds the state from before the tap. False means the section
                        // has just been folded, so its rows are removed. True means they are
                        // inserted again, or, for the top footer with no favourites, both footer
                        // rows are removed. getItemCount already sees the new flag when the notify
                        // call runs.
                        if (isFolded == false) {
                            adapter.notifyItemRangeRemoved(start, count);
                            toggleIcon.setImageResource(R.drawable.ic_arrow_01_down);
                        } else if (getItemViewType() == TYPE_TOP_FOOTER && count == 0) {
                            // Opening the top section with no favourites: start is headerCount -
                            // 1, which is 2 under the folded layout. The open layout has only the
                            // header, so the top footer at 1 and the list footer at 2 are both
                            // removed.
                            adapter.notifyItemRangeRemoved(start - 1, 2);
                        } else {
                            adapter.notifyItemRangeInserted(start, count);
                            toggleIcon.setImageResource(R.drawable.ic_arrow_01_up);
                        }
                    }
                });
            }

            bindDragHandle();
        }

        /**
         * Only menuType 3 shows the content area; FolderHolder overrides this with a version that
         * also wires up the add tap.
         */
        void bindContentArea() {
            if (adapter.menuType == 3) {
                contentArea.setVisibility(View.VISIBLE);
                return;
            }

            contentArea.setVisibility(View.GONE);
        }

        abstract int getChildStart();

        abstract int getChildCount();

        abstract boolean isFolded();

        abstract void setFolded(boolean folding);

        abstract void bindDragHandle();

        abstract void bindTitle();
    }

    /**
     * Footer row for either the favourites section or the main list. Its view type picks the
     * label, the fold flag and the rows the toggle affects, and its drag handle is always hidden.
     */
    public final class FooterHolder extends BaseMenuHolder {
        private MoimMenuAdapter adapter;

        FooterHolder(View itemView) {
            super(itemView);
            this.adapter = MoimMenuAdapter.this;
        }

        final void bindCommon() {
            super.bindCommon();
        }

        /**
         * Label text comes from the view type: one string for the favourites footer and one for
         * the list footer; any other type clears it.
         */
        final void bindTitle() {
            int type = getItemViewType();
            switch (type) {
                case TYPE_TOP_FOOTER:
                    nameText.setText(R.string.label_top_item_more);
                    break;
                case TYPE_LIST_FOOTER:
                    nameText.setText(R.string.label_list_item_more);
                    break;
                default:
                    nameText.setText(null);
            }
        }

        void bindDragHandle() {
            dragHandle.setVisibility(View.GONE);
            dragHandle.setOnTouchListener(null);
        }

        /**
         * First row hidden or shown by the toggle. For the top footer it is headerCount - 1, the
         * first favourite at position 2. For the list footer it is the first menu row after the
         * header rows and any open favourites, for example 3 + 2 = 5.
         */
        int getChildStart() {
            int type = getItemViewType();
            switch (type) {
                case TYPE_TOP_FOOTER:
                    return adapter.headerCount - 1;
                case TYPE_LIST_FOOTER:
                    return adapter.headerCount + (adapter.topFolded ? 0 : (adapter.favoriteMenuIdxs != null ? adapter.favoriteMenuIdxs.size() : 0));
            }

            return 0;
        }

        /**
         * Rows affected: every favourite for the top footer and every visible menu for the list
         * footer; other types give 0.
         */
        int getChildCount() {
            int type = getItemViewType();
            switch (type) {
                case TYPE_TOP_FOOTER:
                    return adapter.favoriteMenuIdxs != null ? adapter.favoriteMenuIdxs.size() : 0;
                case TYPE_LIST_FOOTER:
                    return adapter.getVisibleMenus().size();
            }

            return 0;
        }

        /**
         * Reads topFolded or listFolded according to the view type; any other type reports the
         * section as open.
         */
        final boolean isFolded() {
            int type = getItemViewType();
            switch (type) {
                case TYPE_TOP_FOOTER:
                    return adapter.topFolded;
                case TYPE_LIST_FOOTER:
                    return adapter.listFolded;
            }

            return false;
        }

        /**
         * Writes the adapter's flag directly, so the next getItemCount and getItemViewType already
         * use the new layout when the notify call runs.
         */
        final void setFolded(boolean folding) {
            int type = getItemViewType();
            switch (type) {
                case TYPE_TOP_FOOTER:
                    adapter.topFolded = folding;
                    break;
                case TYPE_LIST_FOOTER:
                    adapter.listFolded = folding;
            }
        }
    }

    /**
     * Holds a spacer row's views; spacers have no fold toggle and are bound entirely in
     * onBindViewHolder.
     */
    public final class SpacerHolder extends RecyclerView.ViewHolder {
        final MoimMenuAdapter adapter;
        View contentView;
        private View extraView;
        View dragHandle;

        public SpacerHolder(View itemView) {
            super(itemView);

            this.adapter = MoimMenuAdapter.this;

            this.contentView = itemView.findViewById(R.id.content);
            this.extraView = itemView.findViewById(R.id.line);
            this.dragHandle = itemView.findViewById(R.id.draghandle);
        }
    }

    /**
     * Row for a single menu, used both for favourites in the top section and for plain menus in
     * the main list.
     */
    public final class MenuItemHolder extends RecyclerView.ViewHolder {
        final MoimMenuAdapter adapter;
        TextView nameText;
        TextView totalCountText;
        View useFlagIcon;
        View newBadge;
        ImageView favIcon;
        View dragHandle;
        View contentArea;
        View rootContent;

        public MenuItemHolder(View itemView) {
            super(itemView);

            this.adapter = MoimMenuAdapter.this;

            this.rootContent = itemView.findViewById(R.id.root);
            this.nameText = itemView.findViewById(R.id.text);

            this.useFlagIcon = itemView.findViewById(R.id.useflag);
            this.newBadge = itemView.findViewById(R.id.newbadge);
            this.favIcon = itemView.findViewById(R.id.favicon);
            this.dragHandle = itemView.findViewById(R.id.draghandle);
            this.contentArea = itemView.findViewById(R.id.content);
            this.totalCountText = itemView.findViewById(R.id.totalcount);
        }

        public void bindMenu(final MoimMenu menu) {
            final Context context = itemView.getContext();

            // The selected menu's title uses the highlight colour, and all others are black.
            if(adapter.selectedMenuIdx == menu.getMenuIdx()) {
                nameText.setTextColor(0xFF3C3D6B);
            }
            else {
                nameText.setTextColor(0xFF000000);
            }

            if (menu.getMenuName() != null) {
                this.nameText.setText(menu.getMenuName());
            } else {
                this.nameText.setText(null);
            }

            // The add area is shown only outside menuType 0, 1 and 2, and tapping it hands this
            // menu to listener.onMenuAdded.
            if(adapter.menuType == 0  || adapter.menuType == 1 ||
               adapter.menuType == 2) {
                contentArea.setVisibility(View.GONE);
                contentArea.setOnTouchListener(null);
            }
            else {
                contentArea.setVisibility(View.VISIBLE);
                contentArea.setVisibility(View.VISIBLE);
                contentArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        if (adapter.listener == null) {
                            return;
                        }

                        adapter.listener.onMenuAdded(menu);
                    }
                });
            }

            if(adapter.menuType == 3) {
                int color = itemView.getContext().getResources().getColor(android.R.color.transparent);
                rootContent.setBackgroundResource(color);
            }
            else {
                // Outside menuType 3, the row background is the theme's selectableItemBackground,
                // resolved to a resource id so taps give visible feedback.
                TypedValue outValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                rootContent.setBackgroundResource(outValue.resourceId);
            }

            // The use-flag icon shows when getUseFlag() is 0. The new badge is reset to hidden
            // here and may be turned back on below.
            this.useFlagIcon.setVisibility(menu.getUseFlag() == 0 ? View.VISIBLE : View.GONE);
            this.newBadge.setVisibility(View.GONE);

            // New badge, outside menuType 2 and 3. With a stored stamp, it shows only when that
            // stamp is numerically older than the menu's recentPostd, for example stored 100
            // against 120. With no stored entry, any non-empty recentPostd shows it.
            if(adapter.menuType != 2 && adapter.menuType != 3 &&
               menu.getRecentPostd() != null && menu.getRecentPostd().length() != 0) {
                if(adapter.recentPostds != null && adapter.recentPostds.containsKey(menu.getMenuIdx()) == true) {
                    String postd = adapter.recentPostds.get(menu.getMenuIdx());
                    if(AppUtils.toLong((Object) postd) < AppUtils.toLong((Object) menu.getRecentPostd())) {
                        this.newBadge.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    this.newBadge.setVisibility(View.VISIBLE);
                }
            }

            if(adapter.menuType == 2 || adapter.menuType == 3) {
                this.favIcon.setVisibility(View.GONE);
            }
            else {
                this.favIcon.setVisibility(View.VISIBLE);
                // The favourite icon shows in every menuType except 2 and 3, and is on when the id
                // is in favoriteMenuIdxs.
                if (adapter.favoriteMenuIdxs != null && adapter.favoriteMenuIdxs.contains(menu.getMenuIdx())) {
                    this.favIcon.setImageResource(R.drawable.ic_fav_on);
                } else {
                    this.favIcon.setImageResource(R.drawable.ic_fav_off);
                }

                this.favIcon.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (AppUtils.debounce() == false) {
                            return;
                        }

                        if (menu == null) {
                            return;
                        }

                        long menuId = menu.getMenuIdx();
                        // favorite is the requested new state: true when the menu is not yet a
                        // favourite (or the list is null), false when it is. So id 7 with
                        // favourites [3, 7] asks for removal. The handler only reports the request
                        // and leaves favoriteMenuIdxs unchanged.
                        boolean favorite = adapter.favoriteMenuIdxs == null || adapter.favoriteMenuIdxs.contains(menuId) == false;

                        if (adapter.listener != null) {
                            adapter.listener.onMenuSelected(menuId, favorite);
                        }
                    }
                });
            }

            // The total count is hidden in menuType 2 and 3, and for menus with property 3.
            if(adapter.menuType == 2 || adapter.menuType == 3
                    || menu.getMenuProperty() == 3) {
                this.totalCountText.setVisibility(View.GONE);
            }
            else {
                this.totalCountText.setVisibility(View.VISIBLE);
                this.totalCountText.setText(menu.getDesplayTotalCount());
            }

            // Drag handle is shown only outside menuType 0, 1 and 2. A touch down starts an
            // itemTouchHelper drag of this row, and the handle consumes the whole gesture.
            if(adapter.menuType == 0 || adapter.menuType == 1 ||
               adapter.menuType == 2) {
                this.dragHandle.setVisibility(View.GONE);
                this.dragHandle.setOnTouchListener(null);
            }
            else {
                this.dragHandle.setVisibility(View.VISIBLE);
                this.dragHandle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            adapter.itemTouchHelper.startDrag(MenuItemHolder.this);
                        }

                        return true;
                    }
                });
            }

            // Title inset is 16dp in menuType 2 and 0 in every other mode.
            int marginInPixels = 0;
            if(adapter.menuType == 2) {
                marginInPixels = AppUtils.dpToPx(itemView.getContext(), 16);
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)nameText.getLayoutParams();
            ((LinearLayout.LayoutParams)params).leftMargin = marginInPixels;
            nameText.setLayoutParams(params);

            this.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (AppUtils.debounce() == false) {
                        return;
                    }

                    if(menu == null) {
                        return;
                    }

                    // The menu's recentPostd is stored through ManageSetting before onMenuClicked
                    // is called. adapter.recentPostds is not touched here.
                    if(menu.getRecentPostd() != null) {
                        ManageSetting.getInstance().putMoimMenuNewMarker(context, menu.getMoimIdx(), menu.getMenuIdx(), menu.getRecentPostd());
                    }

                    if (adapter.listener != null) {
                        adapter.listener.onMenuClicked(menu);
                    }
                }
            });
        }
    }

    /**
     * Header row; its colour, inset, enabled state and refresh tap are all set in
     * onBindViewHolder.
     */
    public final class HeaderHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        final MoimMenuAdapter adapter;

        public HeaderHolder(View itemView) {
            super(itemView);

            this.adapter = MoimMenuAdapter.this;

            this.nameText = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Folder row (property 0) that folds the menus following it in the full list, up to the next
     * folder or spacer. menu is assigned in onBindViewHolder; while it is null, each toggle method
     * returns 0 or false, or does nothing.
     */
    public final class FolderHolder extends BaseMenuHolder {
        final MoimMenuAdapter adapter;
        MoimMenu menu;

        public FolderHolder(View itemView) {
            super(itemView);

            this.adapter = MoimMenuAdapter.this;
        }

        @Override
        int getChildStart() {
            if (menu == null) {
                return 0;
            }

            int start = 0;
            if (adapter.menuType == 0 || adapter.menuType == 1) {
                // The base is the first main list row: headerCount plus any open favourites in
                // menuType 0 or 1, and headerCount alone in 2 or 3.
                start = (adapter.headerCount) + (adapter.topFolded ? 0 : (adapter.favoriteMenuIdxs != null ? adapter.favoriteMenuIdxs.size() : 0));
            } else if (adapter.menuType == 2 || adapter.menuType == 3) {
                start = adapter.headerCount;
            }

            // Children start one row below the folder. With headerCount 3, 2 open favourites and
            // the folder at visible index 1, the folder is at row 6 and this gives 3 + 2 + 1 + 1 =
            // 7.
            return start + (adapter.getVisibleMenus().indexOf(menu) + 1);
        }

        // toggles the folding of the menus up to the next folder or spacer and returns how many were toggled
        @Override
        int getChildCount() {
            if (menu == null) {
                return 0;
            }

            int count = 0;
            // The walk uses the full menus list, so folded children are found even though
            // getVisibleMenus leaves them out. Each child gets the opposite of the folder's
            // current flag, so this must run before setFolded. Example: an open folder followed by
            // three menus and then a spacer folds all three and returns 3.
            int pos = adapter.menus.indexOf(menu) + 1;
            if (pos < adapter.menus.size()) {
                while (pos < adapter.menus.size()) {
                    if (adapter.menus.get(pos).getMenuProperty() == 4
                            || adapter.menus.get(pos).getMenuProperty() == 0) {
                        break;
                    }

                    adapter.menus.get(pos).setFolding(!menu.isFolding());
                    ++count;
                    ++pos;
                }
            }

            return count;
        }

        @Override
        final boolean isFolded() {
            if (menu == null) {
                return false;
            }

            return menu.isFolding();
        }

        @Override
        final void setFolded(boolean folding) {
            if (menu == null) {
                return;
            }

            menu.setFolding(folding);
        }

        /**
         * Visible only in menuType 3, where a touch down starts a drag of this folder row and the
         * handle keeps the gesture.
         */
        @Override
        final void bindDragHandle() {
            if (adapter.menuType != 3) {
                this.dragHandle.setVisibility(View.GONE);
                this.dragHandle.setOnTouchListener(null);
            } else {
                this.dragHandle.setVisibility(View.VISIBLE);
                this.dragHandle.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                            adapter.itemTouchHelper.startDrag(FolderHolder.this);
                        }

                        return true;
                    }
                });
            }
        }

        /**
         * In menuType 3 the content area is shown, and tapping it passes this folder's menu to
         * listener.onMenuAdded. The field is read at tap time, so the menu bound most recently is
         * the one sent.
         */
        @Override
        final void bindContentArea() {
            if (adapter.menuType != 3) {
                this.contentArea.setVisibility(View.GONE);
            } else {
                this.contentArea.setVisibility(View.VISIBLE);
                this.contentArea.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MoimMenuListFragment.Listener listener = adapter.listener;
                        if (listener == null) {
                            return;
                        }

                        listener.onMenuAdded(menu);
                    }
                });
            }
        }

        /**
         * Sets the title from the folder's name; with a null menu or a null name, the text is not
         * set here.
         */
        @Override
        final void bindTitle() {
            if (menu == null) {
                return;
            }

            if (menu.getMenuName() != null) {
                nameText.setText(menu.getMenuName());
            }
        }
    }
}
