package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.moim.domain.MoimAlbumInfo;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Adapter for the album list rows, with drag reordering through ItemDragCallback.ItemListener.
 */
public final class AlbumEditAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemDragCallback.ItemListener {

    public interface AlbumActionListener {
        void onItemClick(MoimAlbumInfo albumInfo);
        void onEditClick(MoimAlbumInfo albumInfo);
        void onOrderChanged();
        void onDragStart(RecyclerView.ViewHolder holder);
    }

    /**
     * The holder keeps the outer adapter so the row listeners can read editMode and listener at
     * event time.
     */
    final class AlbumViewHolder extends RecyclerView.ViewHolder {
        final AlbumEditAdapter adapter;
        View badgeView;
        TextView titleView;
        View dragHandle;
        View editButton;

        public AlbumViewHolder(View view) {
            super(view);
            adapter = AlbumEditAdapter.this;
            titleView = view.findViewById(R.id.name_text);
            badgeView = view.findViewById(R.id.private_text);
            dragHandle = view.findViewById(R.id.drag_btn);
            editButton = view.findViewById(R.id.edit_btn);
        }
    }

    /**
     * A null list is treated as empty by getItemCount, so binding only runs once a list is set.
     */
    public ArrayList<MoimAlbumInfo> albumList;
    public AlbumActionListener listener;
    /**
     * Visibility is only applied while binding, so rows reflect a change of this flag after they
     * are rebound.
     */
    public boolean editMode = false;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.moim_album_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlbumViewHolder h = (AlbumViewHolder) holder;
        MoimAlbumInfo moimAlbumInfo = albumList.get(position);
        h.titleView.setText(moimAlbumInfo.getAlbumName());
        // A useFlag of 0 shows the badge; any other value hides it.
        h.badgeView.setVisibility((moimAlbumInfo.getUseFlag() == 0) ? View.VISIBLE : View.GONE);
        h.dragHandle.setVisibility((h.adapter.editMode ? View.VISIBLE : View.GONE));
        h.editButton.setVisibility((h.adapter.editMode ? View.VISIBLE : View.GONE));
        // The handle and edit listeners are only attached in edit mode; outside it both views are
        // GONE.
        if (h.adapter.editMode) {
            h.dragHandle.setOnTouchListener(new AlbumDragTouchListener(h));
            h.editButton.setOnClickListener(new AlbumEditClickListener(h, moimAlbumInfo));
        }
        h.titleView.requestLayout();
        h.titleView.invalidate();
        h.itemView.setOnClickListener(new AlbumItemClickListener(h, moimAlbumInfo));
    }

    @Override
    public int getItemCount() {
        return (albumList == null ? 0 : albumList.size());
    }

    @Override
    public boolean onMove(int fromPosition, int toPosition) {
        // The data is swapped before notifyItemMoved so a rebind reads the new order. A swap
        // matches a move only for adjacent positions.
        Collections.swap(albumList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        if (listener != null) {
            listener.onOrderChanged();
        }
        return true;
    }

    @Override
    public void onClear() {

    }
}
