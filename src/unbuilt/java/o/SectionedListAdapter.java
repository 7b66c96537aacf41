/*
 * Flattens a list of groups into RecyclerView rows and binds three kinds of holders to them. A
 * header group gives one title row. Then, unless the last header is collapsed, each group gives
 * one row per name, or one row when it has none. Several methods walk groups in order to rebuild
 * this numbering, so a change to one walk must be mirrored in the others. Tapping a header's arrow
 * toggles its collapsed flag, tells RecyclerView which rows were removed or inserted, and hands
 * the new state to ManageSetting.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SectionedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    private ArrayList<String> keywords;
    public ParticipantListView.Listener listener;
    private Context m_context;
    /**
     * Read when a participant holder is created; modes 1 and 3 shorten its section row to 70dp.
     */
    private int mode = 0;
    /**
     * Ordered list in which header groups and their content groups interleave. Row positions are
     * derived from it on every call, so it should not change without a matching notify call.
     */
    public ArrayList<Group> groups = new ArrayList<>();
    /**
     * Section names looked up by index in getPositionForSection and matched against group ids.
     */
    public ArrayList<String> sectionTitles = new ArrayList<>();
    private String query = null;
    private ArrayList<String> selectedIds;

    /**
     * No section objects are provided, and getSectionForPosition maps every position to section 0;
     * only getPositionForSection computes a real result.
     */
    @Override // android.widget.SectionIndexer
    public final Object[] getSections() {
        return null;
    }

    public SectionedListAdapter(Context context) {
        this.m_context = context;
    }

    @Override // android.widget.SectionIndexer
    public final int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * Returns the row of the first group whose id matches the title at this section index, or -1
     * when the index is past the titles or no group matches. Example: header A with names x and y,
     * then header B matching: A adds 1 for its row, then 1 plus 1 for its two names, so B is at 3.
     */
    @Override // android.widget.SectionIndexer
    public final int getPositionForSection(int section) {
        ArrayList<String> titles = this.sectionTitles;
        if (titles != null && titles.size() > section) {
            String sectionTitle = this.sectionTitles.get(section);
            Iterator<Group> it = this.groups.iterator();
            int position = 0;
            boolean collapsed = false;
            while (it.hasNext()) {
                Group group = it.next();
                if (TextMatcher.matches(String.valueOf(group.id), sectionTitle)) {
                    // Here position still points at the header row itself, so for a status-8
                    // header adding 1 lands on the first row beneath it.
                    return (group.status == 8 && group.isHeader) ? position + 1 : position;
                }
                if (group.isHeader) {
                    position++;
                    collapsed = group.collapsed;
                }
                // The collapsed flag is carried from the last header, so groups under a collapsed
                // header add no rows, while a group with no names still takes one row.
                if (!collapsed) {
                    ArrayList<String> names = group.names;
                    if (names != null && !names.isEmpty()) {
                        position += group.names.size() - 1;
                    }
                    position++;
                }
            }
            return -1;
        }
        return -1;
    }

    // Maps an adapter position to its group; a single name row is returned as a group holding only that name.
    private Group groupForPosition(int position) {
        ArrayList<Group> groupList = this.groups;
        if (groupList == null) {
            return null;
        }
        int index = 0;
        boolean collapsed = false;
        for (Group group : groupList) {
            if (group.isHeader) {
                if (index == position) {
                    return group;
                }
                index++;
                collapsed = group.collapsed;
            }
            if (!collapsed) {
                ArrayList<String> names = group.names;
                if (names == null || names.isEmpty()) {
                    if (index >= position) {
                        return group;
                    }
                } else {
                    // Last row this group's names occupy; for example, index 1 with three names
                    // gives 3, so positions 1 to 3 fall in this group.
                    int lastIndex = (group.names.size() - 1) + index;
                    if (lastIndex >= position) {
                        int nameIndex = 0;
                        while (true) {
                            if (nameIndex >= group.names.size()) {
                                break;
                            } else if (index == position) {
                                ArrayList<String> singleName = new ArrayList<>();
                                singleName.add(group.names.get(nameIndex));
                                // The new group carries only the chosen name and is built from the
                                // parent's status.
                                Group nameGroup = new Group(group.status, false);
                                nameGroup.names = singleName;
                                return nameGroup;
                            } else {
                                index++;
                                nameIndex++;
                            }
                        }
                    } else {
                        // Skip past all of this group's rows; the increment below moves to the row
                        // after them.
                        index = lastIndex;
                    }
                }
                index++;
            }
        }
        // Reached when position is beyond every row counted.
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();
        // View types come from getItemViewType: 0 is a header title row, 2 a status-200 group
        // without names shown as a HeaderView, and any other value a participant row.
        if (viewType == 0) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.section_item_item, viewGroup, false));
        }
        if (viewType == 2) {
            return new HeaderHolder(context);
        }
        return new ParticipantHolder(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String countText;
        String title;
        if (viewHolder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) viewHolder;
            final Group group = groupForPosition(position);
            Context context = itemHolder.itemView.getContext();
            // Holders are recycled, so the icon, title colour and live indicator are reset before
            // the status decides what to show; 8 hides a view, and 4 keeps its space but makes it
            // invisible.
            itemHolder.icon.setVisibility(8);
            itemHolder.title.setTextColor(1291845632);
            itemHolder.liveIndicator.clearAnimation();
            itemHolder.liveIndicator.setVisibility(4);
            // Each status picks a title; statuses without their own case leave title null, so the
            // existing text stays as it is.
            switch (group.status) {
                case 0:
                    title = context.getString(R.string.group_type_favorites);
                    break;
                case 1:
                    title = context.getString(R.string.group_type_from_friend);
                    break;
                case 2:
                    title = context.getString(R.string.group_type_friends);
                    itemHolder.icon.setVisibility(0);
                    itemHolder.icon.clearColorFilter();
                    itemHolder.icon.setAlpha(0.3f);
                    break;
                case 3:
                    title = context.getString(R.string.group_type_my_profiles);
                    break;
                case 4:
                    title = context.getString(R.string.group_type_recent);
                    break;
                case 5:
                    title = context.getString(R.string.group_detail_show_all);
                    break;
                case 6:
                    title = context.getString(R.string.all_list);
                    break;
                case 7:
                case 9:
                default:
                    title = null;
                    break;
                case 8:
                    title = context.getString(R.string.group_type_friends);
                    break;
                case 100:
                    title = context.getString(R.string.group_detail_close_friends);
                    break;
                case 101:
                    title = context.getString(R.string.group_same_company);
                    break;
                case 200:
                    // The LIVE header also recolours its title and icon and starts the indicator's
                    // animation, which the reset above clears on the next bind.
                    String liveTitle = "LIVE";
                    itemHolder.title.setTextColor(-12829333);
                    itemHolder.icon.setVisibility(0);
                    itemHolder.icon.setColorFilter(-12829333);
                    itemHolder.icon.setAlpha(1.0f);
                    itemHolder.liveIndicator.setVisibility(0);
                    itemHolder.liveIndicator.startAnimation(AnimationUtils.loadAnimation(context, 2130771982));
                    title = liveTitle;
                    break;
            }
            if (title != null) {
                itemHolder.title.setText(title);
            }
            // Badge text: 12345 shows 9999+, 42 shows 42, and zero or a negative count clears the
            // badge.
            if (group.count > 0) {
                if (group.count > 9999) {
                    countText = "9999+";
                } else {
                    countText = String.valueOf(group.count);
                }
            } else {
                countText = null;
            }
            if (group.count > 0) {
                itemHolder.badge.setText(countText);
            } else {
                itemHolder.badge.setText("");
            }
            // The first row has no divider above it.
            if (position == 0) {
                itemHolder.divider.setVisibility(8);
            } else {
                itemHolder.divider.setVisibility(0);
            }
            // Only groups with hasArrow get a working toggle, and the arrow's selected state
            // mirrors collapsed.
            if (group.hasArrow) {
                itemHolder.expandArrow.setVisibility(0);
                itemHolder.expandArrow.setSelected(group.collapsed);
                itemHolder.expandArrow.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        // Clicks for which AppUtils.debounce() returns false are dropped.
                        if (!AppUtils.debounce()) {
                            return;
                        }
                        Context clickContext = view.getContext();
                        if (clickContext == null) {
                            return;
                        }
                        // group is the header captured at bind time, and collapse is its new
                        // state.
                        boolean collapse = !group.collapsed;
                        if (collapse) {
                            // Remove the rows between this header and the next one.
                            if (SectionedListAdapter.this.groups != null && !SectionedListAdapter.this.groups.isEmpty()) {
                                // Rows are counted with the flags as they stand and this header
                                // still expanded, which is why group.collapsed changes only after
                                // notifying.
                                boolean itemCollapsed = false;
                                int headerIndex = -1;
                                int nextHeaderIndex = -1;
                                int index = 0;
                                for (Group item : SectionedListAdapter.this.groups) {
                                    if (item.isHeader) {
                                        if (headerIndex < 0) {
                                            if (item == group) {
                                                headerIndex = index;
                                            }
                                        } else if (headerIndex < index) {
                                            nextHeaderIndex = index;
                                            break;
                                        }
                                        itemCollapsed = item.collapsed;
                                        index++;
                                    }
                                    if (!itemCollapsed) {
                                        if (item.names != null) {
                                            index += item.names.size();
                                        } else {
                                            index++;
                                        }
                                    }
                                }
                                // Example: a header at row 0 with names a and b, then a group with
                                // no names, then a header at row 4 gives 4 - 1 = 3 rows removed
                                // from row 1. With no later header, the total rows counted end the
                                // range.
                                int removedCount = (nextHeaderIndex >= 0 ? nextHeaderIndex : index) - (headerIndex + 1);
                                SectionedListAdapter.this.notifyItemRangeRemoved(headerIndex + 1, removedCount);
                            }
                        } else if (SectionedListAdapter.this.groups != null && !SectionedListAdapter.this.groups.isEmpty()) {
                            // Insert the rows that belong to this header again.
                            boolean itemCollapsed = false;
                            int headerIndex = -1;
                            int insertedCount = 0;
                            int index = 0;
                            for (Group item : SectionedListAdapter.this.groups) {
                                if (item.isHeader) {
                                    if (headerIndex < 0) {
                                        if (item == group) {
                                            headerIndex = index;
                                        }
                                    } else if (headerIndex < index) {
                                        break;
                                    }
                                    itemCollapsed = item.collapsed;
                                    index++;
                                }
                                // Once this header is found, every later group up to the next
                                // header is counted, even though the header is still marked
                                // collapsed; before it, only rows under expanded headers move the
                                // index.
                                if (headerIndex >= 0 || !itemCollapsed) {
                                    int size = item.names != null ? item.names.size() : 1;
                                    if (headerIndex >= 0) {
                                        insertedCount += size;
                                    }
                                    index += size;
                                }
                            }
                            // For the same groups, expanding inserts 2 + 1 = 3 rows at row 1.
                            SectionedListAdapter.this.notifyItemRangeInserted(headerIndex + 1, insertedCount);
                        }
                        // The flag, the arrow and the stored setting, keyed by the group's status,
                        // change only after the notify call.
                        group.collapsed = collapse;
                        view.setSelected(collapse);
                        ManageSetting.getInstance().setGroupCollapsed(clickContext, group.status, collapse);
                    }
                });
                return;
            }
            // Without an arrow, hide it and drop any listener left from an earlier bind of this
            // recycled holder.
            itemHolder.expandArrow.setVisibility(4);
            itemHolder.expandArrow.setOnClickListener(null);
        } else if (viewHolder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) viewHolder;
            // Header rows show the group's attachments, and nothing is bound when the group has
            // none.
            List<Attachment> list = groupForPosition(position).attachments;
            if (list == null) {
                return;
            }
            HeaderView headerView = (HeaderView) headerHolder.itemView;
            AttachmentListUtil.prepare(list, "");
            headerView.listAdapter.setItems(list);
        } else if (viewHolder instanceof ParticipantHolder) {
            ((ParticipantListView) ((ParticipantHolder) viewHolder).itemView).setItem(groupForPosition(position), 0, this.query, this.keywords, this.selectedIds, this.listener);
        }
    }

    /**
     * Returns 0 for a header row, 2 for a row of a status-200 group without names, and 1
     * otherwise, including positions past the end. This walk checks each group's own collapsed
     * flag rather than the last header's.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        int index = 0;
        for (Group group : this.groups) {
            if (group.isHeader) {
                if (index == position) {
                    return 0;
                }
                index++;
            }
            if (!group.collapsed) {
                ArrayList<String> names = group.names;
                if (names != null) {
                    // index moves to the group's last name row, so the check below covers every
                    // row of the group.
                    index += names.size() - 1;
                }
                if (index >= position) {
                    if (group.names != null) {
                        return 1;
                    }
                    if (group.status == 200) {
                        return 2;
                    }
                    return 1;
                }
                index++;
            }
        }
        return 1;
    }

    /**
     * Counts one row per header. Under an expanded header it adds one row for a status-200 group
     * or a group without names, and one per name otherwise; a header with two names plus a
     * nameless group gives 4.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<Group> groupList = this.groups;
        boolean collapsed = false;
        int count = 0;
        if (groupList != null && !groupList.isEmpty()) {
            for (Group group : this.groups) {
                if (group.isHeader) {
                    count++;
                    collapsed = group.collapsed;
                }
                if (!collapsed) {
                    ArrayList<String> names = group.names;
                    if (group.status == 200 || names == null) {
                        count++;
                    } else {
                        count += names.size();
                    }
                }
            }
        }
        return count;
    }

    /**
     * Holder for header title rows, inflated from section_item_item.
     */
    public final class ItemHolder extends RecyclerView.ViewHolder {
        View divider;
        ImageView icon;
        TextView badge;
        View liveIndicator;
        TextView title;
        View expandArrow;

        public ItemHolder(View view) {
            super(view);
            // Full parent width, with height wrapping the content.
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            this.divider = view.findViewById(R.id.divide);
            this.icon = (ImageView) view.findViewById(R.id.icon);
            this.title = (TextView) view.findViewById(R.id.title);
            this.badge = (TextView) view.findViewById(R.id.badge);
            this.liveIndicator = view.findViewById(R.id.live_indicator);
            View expandArrowView = view.findViewById(R.id.expand_arrow);
            this.expandArrow = expandArrowView;
            expandArrowView.setVisibility(0);
        }
    }

    /**
     * Holder whose view is a new HeaderView, fixed at 100dp tall.
     */
    public final class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(Context context) {
            super(new HeaderView(context));
            this.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, AppUtils.dpToPx(context, 100.0f)));
        }
    }

    /**
     * Holder wrapping a new ParticipantListView at full width.
     */
    public final class ParticipantHolder extends RecyclerView.ViewHolder {
        public ParticipantHolder(Context context) {
            super(new ParticipantListView(context));
            this.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            if (SectionedListAdapter.this.mode == 1 || SectionedListAdapter.this.mode == 3) {
                this.itemView.findViewById(R.id.linear_section).getLayoutParams().height = AppUtils.dpToPx(this.itemView.getContext(), 70.0f);
            }
        }
    }
}
