package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The member list of MoimMemberSelectFragment: one row (the member's image and name in the moim,
 * a check box) for each id of memberIdxs, checked when the id is in selectedIdxs. A tap toggles
 * the row; at most MAX_SELECTED members can be checked. The listener hears each change, or that
 * the limit stopped one. searchText is the search the shown list answers.
 */
public class MoimMemberSelectAdapter extends RecyclerView.Adapter<MoimMemberSelectAdapter.MemberHolder> {

    public interface OnMemberSelectListener {
        void onMemberSelected(String memberIdx, boolean isSelect);

        void onSelectLimitReached();
    }

    /** The limit the fragment's toast names (moim_max_member with 200). */
    static final int MAX_SELECTED = 200;

    public long moimIdx;
    public List<String> memberIdxs = new ArrayList<>();
    public List<String> selectedIdxs = new ArrayList<>();
    public String searchText;
    public OnMemberSelectListener listener;

    static final class MemberHolder extends RecyclerView.ViewHolder {
        final ImageView profileImage;
        final TextView userName;
        final CheckBox checkBox;

        MemberHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.profileImg);
            userName = itemView.findViewById(R.id.userName);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }

    @Override
    public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.moim_member_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MemberHolder holder, int position) {
        final String userIdx = memberIdxs.get(position);
        MoimUtils.loadMemberImage(holder.itemView.getContext(), moimIdx, userIdx, holder.profileImage);
        holder.userName.setText(MoimUtils.getMemberName(holder.itemView.getContext(), moimIdx, userIdx));
        holder.checkBox.setChecked(selectedIdxs.contains(userIdx));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean select = !selectedIdxs.contains(userIdx);
                if (select && selectedIdxs.size() >= MAX_SELECTED) {
                    if (listener != null) {
                        listener.onSelectLimitReached();
                    }
                    return;
                }
                if (select) {
                    selectedIdxs.add(userIdx);
                } else {
                    selectedIdxs.remove(userIdx);
                }
                holder.checkBox.setChecked(select);
                if (listener != null) {
                    listener.onMemberSelected(userIdx, select);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return memberIdxs.size();
    }
}
