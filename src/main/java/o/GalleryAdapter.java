package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

/**
 * The cells of o.PhotoQualityFragment's grid, one a GalleryItem with its pick mark. A tap is handed to
 * the listener, which decides and calls toggleSelection; a pick past maxCount (no limit when it is not
 * positive) is refused and reported. selectedPositions keeps the picks in the order they were made.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {
    public interface OnItemListener {
        void onItemClick(GalleryItem item);

        void onSelectionLimitReached();
    }

    final ArrayList<GalleryItem> items;
    final OnItemListener listener;
    public final ArrayList<Integer> selectedPositions = new ArrayList<>();
    public int maxCount;
    /** Set by the fragment as it sets its own; nothing in the grid reads it. */
    public boolean checkItemTypes;

    public GalleryAdapter(ArrayList<GalleryItem> items, OnItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumb;
        final View check;

        Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.image_picker_thumb);
            check = view.findViewById(R.id.image_picker_check);
        }
    }

    /** The picked items, in the order they were picked. */
    public final ArrayList<GalleryItem> getSelectedItems() {
        ArrayList<GalleryItem> selected = new ArrayList<>();
        for (int position : selectedPositions) {
            selected.add(items.get(position));
        }
        return selected;
    }

    public final void toggleSelection(GalleryItem item) {
        Integer position = items.indexOf(item);
        if (position < 0) {
            return;
        }
        if (!selectedPositions.remove(position)) {
            if (maxCount > 0 && selectedPositions.size() >= maxCount) {
                listener.onSelectionLimitReached();
                return;
            }
            selectedPositions.add(position);
        }
        item.selected = selectedPositions.contains(position);
        notifyItemChanged(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_picker_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GalleryItem item = items.get(position);
        Glide.with(holder.thumb).load(item.toUri()).into(holder.thumb);
        holder.check.setSelected(selectedPositions.contains(position));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
