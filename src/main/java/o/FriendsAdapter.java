package o;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The friends list of o.FriendsFragment: each {@link FriendSection} of {@link #items} as rows of
 * o.UserItemView (list type 0), one row a user with the section's header over its first row; the
 * friend-request (4) and official (6) sections are one summary row each, and the live section
 * (200) one LiveFriendView row a live; a folded section shows its first row only. As a SectionIndexer it maps the index strip's
 * {@link #labels} to the label sections titled with them.
 */
public final class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    private static final int ROW_USER = 0;
    private static final int ROW_LIVE = 1;

    public final ArrayList<FriendSection> items = new ArrayList<>();
    public final ArrayList<String> labels = new ArrayList<>();
    public UserItemView.OnUserItemListener listener;
    private final Context context;
    /** One entry a row: a one-user copy of its section for UserItemView, or a live. */
    private final ArrayList<Object> rows = new ArrayList<>();
    /** The title of each row's section, for the index strip. */
    private final ArrayList<String> rowTitles = new ArrayList<>();

    public FriendsAdapter(Context context) {
        this.context = context;
        // Registered before the list's own observer, so the rows are rebuilt before it reads them.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                buildRows();
            }
        });
    }

    private void buildRows() {
        rows.clear();
        rowTitles.clear();
        for (FriendSection section : items) {
            if (section == null) {
                continue;
            }
            if (section.type == 200) {
                if (section.publicFriendList != null) {
                    for (FriendItem live : section.publicFriendList) {
                        rows.add(live);
                        rowTitles.add(section.title);
                    }
                }
            } else if (section.type == 4 || section.type == 6) {
                rows.add(section);
                rowTitles.add(section.title);
            } else {
                // A folded section keeps only its first row, which carries the header.
                int shown = section.setting ? Math.min(1, section.userIdxList.size()) : section.userIdxList.size();
                for (int i = 0; i < shown; i++) {
                    FriendSection row = new FriendSection(section.type, section.first);
                    row.userIdxList.add(section.userIdxList.get(i));
                    row.showHeader = i == 0 && section.showHeader;
                    row.count = section.count;
                    row.title = section.title;
                    rows.add(row);
                    rowTitles.add(section.title);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof FriendItem ? ROW_LIVE : ROW_USER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(viewType == ROW_LIVE ? new LiveFriendView(context) : new UserItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof FriendItem) {
            ((LiveFriendView) holder.itemView).bind((FriendItem) row);
            return;
        }
        UserItemView view = (UserItemView) holder.itemView;
        view.setItem((FriendSection) row, 0, null, null, null, listener);
        view.setTagView((FriendSection) row, 0);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public Object[] getSections() {
        return labels.toArray();
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex < 0 || sectionIndex >= labels.size()) {
            return -1;
        }
        return rowTitles.indexOf(labels.get(sectionIndex));
    }

    @Override
    public int getSectionForPosition(int position) {
        for (int p = Math.min(position, rowTitles.size() - 1); p >= 0; p--) {
            int index = labels.indexOf(rowTitles.get(p));
            if (index >= 0) {
                return index;
            }
        }
        return 0;
    }
}
