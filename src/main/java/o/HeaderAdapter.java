package o;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of an o.HeaderItem page of o.MediaPickerActivity: itemId is the item it shows as chosen
 * (0 for none).
 */
public abstract class HeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public long itemId;
}
