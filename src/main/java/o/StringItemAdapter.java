/*
 * Lists strings, each turned through MoimUtils into a member name and image for groupId, and
 * reports the string of a tapped row to listener through StringItemClickListener.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class StringItemAdapter extends RecyclerView.Adapter {
    public OnStringItemClickListener listener;
    /**
     * Passed with each string to the MoimUtils lookups; 0 until a caller sets it.
     */
    public long groupId = 0;
    /**
     * Public and replaceable; getItemCount treats null as empty.
     */
    public List<String> items = new ArrayList<>();

    public interface OnStringItemClickListener {
        void onItemClick(String str);
    }

    public final class StringItemViewHolder extends RecyclerView.ViewHolder {
        private View checkView;
        ImageView thumbView;
        TextView nameView;

        public StringItemViewHolder(View view) {
            super(view);
            this.thumbView = (ImageView) view.findViewById(2131296881);
            this.nameView = (TextView) view.findViewById(2131298742);
            this.checkView = view.findViewById(2131299038);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StringItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493225, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StringItemViewHolder stringItemViewHolder = (StringItemViewHolder) holder;
        String str = this.items.get(i);
        stringItemViewHolder.nameView.setText(MoimUtils.getMemberName(stringItemViewHolder.itemView.getContext(), this.groupId, str));
        MoimUtils.loadMemberImage(stringItemViewHolder.itemView.getContext(), this.groupId, str, stringItemViewHolder.thumbView);
        // A new listener on each bind ties the click to the string now shown, since holders are
        // reused.
        stringItemViewHolder.itemView.setOnClickListener(new StringItemClickListener(this, str));
    }

    @Override
    public final int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }
}
