/*
 * Shows a selectable member list for a room. Row 0 is a header with the member count, and every
 * later row binds one user ID from items, so adapter position p shows items.get(p - 1). Tapping a
 * row toggles that ID in selectedIds, bounded by selectionLimit, then rebinds all rows and reports
 * through listener. Item rows also look up the room's open-chat info for manager badges. While
 * searchQuery is non-empty, they color each matching stretch of the display name.
 */
package o;

import com.bumptech.glide.Glide;

import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractMap;
import java.util.ArrayList;

final public class MultiSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * User IDs to display; a null list yields zero rows, header included.
     */
    public ArrayList<String> items;
    public ArrayList<String> filteredItems;
    public String roomId;
    /**
     * When non-empty, names are highlighted where they match, and an empty items list then shows
     * no header row.
     */
    public String searchQuery;
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;

    /**
     * Maximum number of selected IDs. The click handler blocks adds only when the selected count
     * equals this value, so the default -1 never matches and leaves selection uncapped.
     */
    public int selectionLimit = -1;
    /**
     * IDs currently checked; rows read it when bound, and clicks add or remove entries by equals.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();

    public SelectionListener listener;

    public MultiSelectAdapter() {

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        // getItemViewType decides the type from the position, so only position 0 gets the header
        // layout.
        if(viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_member_header, viewGroup, false);
            vh = new HeaderViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_member_item, viewGroup, false);
            vh = new ItemViewHolder(view);
        }

        return vh;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Both holder types extend BaseItemViewHolder, so one cast serves either row.
        BaseItemViewHolder holder = (BaseItemViewHolder) viewHolder;
        if(holder.getItemViewType() == VIEW_TYPE_HEADER) {
            holder.bind(null);
        }
        else {
            // Shifts by one for the header: position 1 binds items.get(0).
            holder.bind(items.get(position-1));
        }
    }

    @Override
    public final int getItemCount() {
        if(items == null) {
            return 0;
        }
        // A search that matched nobody shows no rows at all rather than a lone header; otherwise
        // three items give four rows.
        if(searchQuery != null && searchQuery.length() != 0 && items.size() == 0) {
            return items.size();
        }
        return  items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if(position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    public class BaseItemViewHolder extends RecyclerView.ViewHolder {
        private MultiSelectAdapter outer;

        public void bind(String uid) {
        }

        public BaseItemViewHolder(View itemView) {
            super(itemView);

            this.outer = MultiSelectAdapter.this;
        }
    }

    /**
     * Header row whose text is the formatted size of the outer items list; the uid passed to bind
     * is ignored.
     */
    public final class HeaderViewHolder extends BaseItemViewHolder {
        private MultiSelectAdapter outer;
        private TextView countText;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            this.outer = MultiSelectAdapter.this;
            countText = itemView.findViewById(R.id.TV_headerTitle);
        }

        @Override
        public final void bind(String uid) {
            String text = itemView.getContext().getString(R.string.opengroupchatmembers_member_count, outer.items.size());
            countText.setText(text);
        }
    }

    public final class ItemViewHolder extends BaseItemViewHolder {
        private ImageView profileImage;
        private TextView nameText;
        private View checkbox;
        private View myBadge;
        private View managerBadge;

        public ItemViewHolder(View itemView) {
            super(itemView);

            profileImage = itemView.findViewById(R.id.IV_profile);
            nameText = itemView.findViewById(R.id.TV_name);
            myBadge = itemView.findViewById(R.id.IV_me);
            managerBadge = itemView.findViewById(R.id.IV_manager_badge);
            // The checkbox starts enabled with the checkbox selector background, and bind then
            // drives its selected state per row.
            checkbox = itemView.findViewById(2131298797);
            checkbox.setBackgroundResource(R.drawable.tm_ic_checkbox_01_selector);
            checkbox.setEnabled(true);
        }

        @Override
        public final void bind(String uid) {
            ProfileImageLoader.loadUrlWithTransform(itemView.getContext(), Glide.with(itemView.getContext()), roomId, uid, profileImage, true);
            String name = ChatMessageUtils.getUserDisplayName(itemView.getContext(), roomId, uid);
            nameText.setText(name);

            // Holders are recycled, so each branch sets visibility, enabled and selected again
            // instead of relying on an earlier bind. The current user's row never gets a checkbox
            // and shows myBadge.
            if(UserInfoManager.inst().getMyUserIdx() != null && UserInfoManager.inst().getMyUserIdx().equals(uid)) {
                checkbox.setEnabled(false);
                checkbox.setSelected(false);
                checkbox.setVisibility(View.GONE);
                myBadge.setVisibility(View.VISIBLE);
            }
            else {
                myBadge.setVisibility(View.GONE);
                checkbox.setVisibility(View.VISIBLE);
                checkbox.setEnabled(true);
                checkbox.setSelected(getOuter().selectedIds.contains(uid));
            }

            ChatRoomManager roomCache = ChatRoomManager.getInstance(itemView.getContext());
            AbstractMap rooms;
            RoomInfo roomInfo;
            // A null roomId or a missing room map leaves roomInfo null, which skips all badge
            // logic below.
            if(roomId != null && (rooms = roomCache.roomInfoMap) != null) {
                roomInfo = (RoomInfo) rooms.get(roomId);
            }
            else {
                roomInfo = null;
            }
            OpenChatInfo openChatInfo = roomInfo != null ? roomInfo.getOpenChatInfo() : null;

            // Hidden first so a recycled row that showed a badge before is cleared ahead of the
            // role check.
            managerBadge.setVisibility(View.GONE);
            // When open-chat info exists, this block makes the final myBadge choice: manager rows
            // show it only for the current user, and all other rows hide it. Submanagers get the
            // secondary admin icon.
            if(openChatInfo != null) {
                if(openChatInfo.isManager(uid)) {
                    managerBadge.setVisibility(View.VISIBLE);
                    managerBadge.setBackgroundResource(R.drawable.ic_admin);
                    String myIdx = UserInfoManager.inst().getMyUserIdx();
                    if(myIdx != null && myIdx.equals(uid)) {
                        myBadge.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    myBadge.setVisibility(View.GONE);

                    if(openChatInfo.isSubManager(uid)) {
                        managerBadge.setVisibility(View.VISIBLE);
                        managerBadge.setBackgroundResource(R.drawable.ic_admin_sec);
                    }
                }
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Taps do nothing until a listener is set, and the current user's row cannot
                    // be selected.
                    if(getOuter().listener == null) {
                        return;
                    }
                    if(UserInfoManager.inst().getMyUserIdx() != null && UserInfoManager.inst().getMyUserIdx().equals(uid)) {
                        // Do nothing
                        return;
                    }
                    boolean result = true;
                    MultiSelectAdapter adapter = getOuter();
                    // A selected ID is removed, and an unselected one is added unless the list is
                    // already at the limit. Example: with limit 2 and [a, b] selected, tapping c
                    // leaves the list unchanged, calls onSelectionLimitReached, then
                    // onSelectionChanged.
                    if(adapter.selectedIds.contains(uid)) {
                        adapter.selectedIds.remove(uid);
                    }
                    else if(adapter.selectionLimit == adapter.selectedIds.size()) {
                        result = false;
                    }
                    else {
                        adapter.selectedIds.add(uid);
                    }
                    // Redraws every row so all checkboxes match selectedIds; onSelectionChanged
                    // fires even when an add was refused.
                    adapter.notifyDataSetChanged();
                    if (!result) {
                        adapter.listener.onSelectionLimitReached();
                    }
                    adapter.listener.onSelectionChanged();
                }
            });

            // Both name and query are lowercased so the comparison ignores case. The spans go on a
            // builder over the original name, so its casing is kept.
            if(searchQuery != null && !searchQuery.isEmpty()) {
                String targetStr = name.toLowerCase();
                String queryStr = searchQuery.toLowerCase();

                SpannableStringBuilder builder = new SpannableStringBuilder(name);

                // Tries every start offset where the whole query still fits. A five-character name
                // and a two-character query try offsets 0 to 3, and a query longer than the name
                // tries none.
                for(int i=0; i<targetStr.length() - queryStr.length() + 1; i++) {
                    String subStr = name.substring(i).toLowerCase();
                    // Compares pair by pair through CharMatcher.matches and stops at the first
                    // mismatch. Only when the last query character also passes is the range from i
                    // to i plus the query length colored, so overlapping matches each get their
                    // own span.
                    for(int j=0; j<queryStr.length(); j++) {
                        if(CharMatcher.matches(queryStr.charAt(j), subStr.charAt(j)) == false) {
                            break;
                        }
                        if(j == queryStr.length() - 1) {
                            // matched
                            itemView.getContext();
                            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(0xFF3C3D6B);
                            builder.setSpan(textColorSpan, i, i+j+1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                    }
                }

                nameText.setText(builder);
            }
        }

        /**
         * Gives the click listener the enclosing adapter, whose selection state it changes.
         */
        final MultiSelectAdapter getOuter() {
            return MultiSelectAdapter.this;
        }
    }

    /**
     * Callbacks from item taps: onSelectionLimitReached fires first when an add is refused, and
     * onSelectionChanged fires after every tap that is not ignored.
     */
    public interface SelectionListener {
        void onSelectionChanged();
        void onSelectionLimitReached();
    }
}
