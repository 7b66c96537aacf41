/*
 * Maps each adapter position onto one of three id lists, plus fixed header rows and a trailing
 * footer. getItemCount and getItemViewType derive every row kind from mode and the size of ids
 * alone, and onBindViewHolder turns a position back into an index of ids. All views are built in
 * code, with no layout inflation. bindMoim fills every moim row, whether a main row or a row
 * inside a strip, and sends its taps to the listener field. The loading flags and the listener are
 * read only when a row is bound or tapped.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.AppUtils;

import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.List;

/**
 * The list of o.MoimListFragment (app.MoimListAdapter is the favourites list, another class).
 * Its rows follow the positions the fragment updates: mode 0 has the recommended moims (row 0),
 * the joined-request moims (row 1) and the official entry (row 2) above the moims of ids, mode 1
 * one header row above them, mode 2 only the moims; the last row is the loading footer. Moim rows
 * are o.MoimListItemView: a tap selects the moim, a long tap asks for its menu, the join button
 * joins it (rejoins it, for a moim the user left).
 */
public final class MoimListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Listener {
        void onFavoriteClick(long moimIdx);

        void onJoinClick(long moimIdx);

        void onDropOutClick(long moimIdx);

        void onOfficialClick();

        void onItemLongClick(long moimIdx);

        void onOpenClick(long moimIdx);

        void onMoimSelected(long moimIdx);
    }

    private static final int TYPE_MOIM = 0, TYPE_RECOMMENDED = 1, TYPE_JOINED = 2, TYPE_OFFICIAL = 3,
            TYPE_HEADER = 4, TYPE_FOOTER = 5;

    public final List<Long> ids;
    /**
     * pagedIds and joinedIds feed the recommended and joined strips; the two-argument constructor
     * leaves both null, so those strips render with no rows.
     */
    private final List<Long> pagedIds;
    private final List<Long> joinedIds;
    public final int mode;
    /** Set by the fragment for the official search (mode 2); no row of the tree reads it. */
    public boolean official = false;
    public boolean loading = false;
    public boolean loadingMore = false;
    public Listener listener;

    public MoimListAdapter(List<Long> ids, List<Long> pagedIds, List<Long> joinedIds, int mode) {
        this.ids = ids;
        this.pagedIds = pagedIds;
        this.joinedIds = joinedIds;
        this.mode = mode;
    }

    public MoimListAdapter(List<Long> ids, int mode) {
        this(ids, null, null, mode);
    }

    /** Rows above the moims of ids: 3 in mode 0, 1 in mode 1, none in mode 2. */
    private int headerCount() {
        return mode == 0 ? 3 : mode == 1 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // The final +1 is the footer; for example, mode 0 with 5 ids gives 3 + 5 + 1 = 9 rows, and
        // a null ids list counts as zero.
        return headerCount() + (ids != null ? ids.size() : 0) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the header test, so the last position is always the footer; in mode 2
        // with no ids the count is 1 and position 0 is the footer.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        if (position < headerCount()) {
            // In mode 1 the only header position is 0; in mode 2 headerCount is zero, so this
            // branch is never reached.
            if (mode == 1) {
                return TYPE_HEADER;
            }
            return position == 0 ? TYPE_RECOMMENDED : position == 1 ? TYPE_JOINED : TYPE_OFFICIAL;
        }
        return TYPE_MOIM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_MOIM) {
            view = new MoimListItemView(parent.getContext());
        } else if (viewType == TYPE_FOOTER) {
            view = new ProgressBar(parent.getContext());
        } else if (viewType == TYPE_OFFICIAL) {
            TextView text = new TextView(parent.getContext());
            text.setText(2131756352);
            text.setPadding(0, AppUtils.dpToPx(parent.getContext(), 12f), 0, AppUtils.dpToPx(parent.getContext(), 12f));
            view = text;
        } else {
            // This branch builds the recommended, joined and mode-1 header rows as empty vertical
            // strips.
            LinearLayout strip = new LinearLayout(parent.getContext());
            strip.setOrientation(LinearLayout.VERTICAL);
            view = strip;
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_MOIM) {
            // The header rows are skipped by offset: in mode 0, position 3 maps to ids index 0.
            bindMoim((MoimListItemView) holder.itemView, ids.get(position - headerCount()), false);
        } else if (type == TYPE_FOOTER) {
            // The flags are read only here, so a change to them shows only once the footer is
            // bound again.
            holder.itemView.setVisibility(loading || loadingMore ? View.VISIBLE : View.GONE);
        } else if (type == TYPE_OFFICIAL) {
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOfficialClick();
                }
            });
        } else if (type == TYPE_RECOMMENDED || type == TYPE_JOINED) {
            LinearLayout strip = (LinearLayout) holder.itemView;
            // Holders are recycled, so the strip is emptied first; without this each bind would
            // append another copy of its rows.
            strip.removeAllViews();
            List<Long> strips = type == TYPE_RECOMMENDED ? pagedIds : joinedIds;
            if (strips != null) {
                for (Long moimIdx : strips) {
                    MoimListItemView row = new MoimListItemView(strip.getContext());
                    // Rows of the joined strip pass open as true, so a tap calls onOpenClick;
                    // recommended and main rows call onMoimSelected.
                    bindMoim(row, moimIdx, type == TYPE_JOINED);
                    strip.addView(row);
                }
            }
        }
    }

    private void bindMoim(MoimListItemView row, final long moimIdx, final boolean open) {
        row.setView(moimIdx);
        row.setOnLongClickListener(row);
        row.setIOnMoimListItemCallBack(new MoimListItemView.IOnMoimListItemCallBack() {
            @Override
            protected void onItemClick(long moimId) {
                // The listener is looked up at tap time, not at bind time, so one set after
                // binding still receives events.
                if (listener == null) {
                    return;
                }
                if (open) {
                    listener.onOpenClick(moimId);
                } else {
                    listener.onMoimSelected(moimId);
                }
            }

            @Override
            public void onItemLongClick(long moimId) {
                if (listener != null) {
                    listener.onItemLongClick(moimId);
                }
            }

            @Override
            public void onJoinClick(long moimId) {
                if (listener == null) {
                    return;
                }
                // The relation status comes from the shared manager cache; a moim missing from the
                // cache, or one with any status other than leave, goes to onJoinClick.
                MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
                if (info != null && "leave".equals(info.getRelationStatus())) {
                    listener.onDropOutClick(moimId);
                } else {
                    listener.onJoinClick(moimId);
                }
            }
        });
    }
}
