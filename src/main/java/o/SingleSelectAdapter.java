/*
 * Binds one member row per user ID in items, with no header. Rows whose ID is in selectedIds are
 * marked through a radio-style selector, and the current user's row hides that control. Row taps
 * go to a UserItemClickListener built with the holder and the row's ID.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

final public class SingleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A null list gives zero rows; position p binds items.get(p) directly.
     */
    public ArrayList<String> items;
    public String roomId;
    public ArrayList<String> selectedIds = new ArrayList<String>();

    public SelectionListener listener;

    public interface SelectionListener{
        void onSelectionChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.room_member_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        String uid = items.get(position);
        ProfileImageLoader.loadUrlWithKey(holder.itemView.getContext(), holder.getOuter().roomId, uid, holder.profileImage);
        String name = ChatMessageUtils.getUserDisplayName(holder.itemView.getContext(), holder.getOuter().roomId, uid);
        holder.nameText.setText(name);

        // Recycled holders keep state from earlier rows, so both branches set visibility, enabled
        // and selected again.
        if(UserInfoManager.inst().getMyUserIdx() != null && UserInfoManager.inst().getMyUserIdx().equals(uid)) {
            holder.radioButton.setVisibility(View.GONE);
            holder.radioButton.setEnabled(false);
            holder.radioButton.setSelected(false);
        }
        else {
            holder.radioButton.setVisibility(View.VISIBLE);
            holder.radioButton.setEnabled(true);
            holder.radioButton.setSelected(holder.getOuter().selectedIds.contains(uid));
        }
        // A new listener is attached on every bind so it carries the ID of the row now shown.
        holder.itemView.setOnClickListener(new UserItemClickListener(holder, uid));
    }

    @Override
    public final int getItemCount() {
        if(items == null) {
            return 0;
        }
        return items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private so onBindViewHolder can set these views directly.
         */
        ImageView profileImage;
        TextView nameText;
        View radioButton;
        private View managerBadge;

        public ItemViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.IV_profile);
            nameText = itemView.findViewById(R.id.TV_name);
            managerBadge = itemView.findViewById(R.id.IV_manager_badge);
            radioButton = itemView.findViewById(2131298797);
            // Starts enabled with the radio selector background, and bind then drives its selected
            // state.
            radioButton.setBackgroundResource(R.drawable.tm_ic_radio_selector);
            radioButton.setEnabled(true);
        }

        final SingleSelectAdapter getOuter() {
            return SingleSelectAdapter.this;
        }
    }
}
