package o;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The rows of o.PurchaseHistoryFragment: one row a purchased product id, from the fragment's own id
 * list (the fragment refills it and redraws). Written from the fragment's calls: the list, the mode
 * it passes (1), and the update time it hands down; updateTimeListener is held for the fragment, and
 * no line says when a row would report a new time.
 */
public class PurchaseHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Long> ids;
    private final int mode;
    public long updateTime;
    public UpdateTimeListener updateTimeListener;

    public interface UpdateTimeListener {
        void onUpdateTime(long updateTime);
    }

    public PurchaseHistoryAdapter(List<Long> ids, int mode) {
        this.ids = ids;
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(ids.get(position)));
    }

    @Override
    public int getItemCount() {
        return ids.size();
    }
}
