package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of chosen members above the member list of MoimMemberSelectFragment: one chip (the
 * member's image and name in the moim) for each id of selectedIdxs. A tap on a chip hands its id
 * to the listener, which takes it out of both lists.
 */
public class SelectedMemberAdapter extends RecyclerView.Adapter<SelectedMemberAdapter.ChipHolder> {

    public interface OnMemberRemoveListener {
        void onMemberRemoved(String userIdx);
    }

    public long moimIdx;
    public List<String> selectedIdxs = new ArrayList<>();
    public OnMemberRemoveListener listener;

    static final class ChipHolder extends RecyclerView.ViewHolder {
        final ImageView profileImage;
        final TextView userName;

        ChipHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.profileImg);
            userName = itemView.findViewById(R.id.userName);
        }
    }

    @Override
    public ChipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_room_selected_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ChipHolder holder, int position) {
        final String userIdx = selectedIdxs.get(position);
        MoimUtils.loadMemberImage(holder.itemView.getContext(), moimIdx, userIdx, holder.profileImage);
        holder.userName.setText(MoimUtils.getMemberName(holder.itemView.getContext(), moimIdx, userIdx));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMemberRemoved(userIdx);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return selectedIdxs.size();
    }
}
