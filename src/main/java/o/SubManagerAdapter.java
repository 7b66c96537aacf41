/*
 * Binds a list of user ids to rows showing each user's display name and profile image, with an
 * admin icon on rows whose user is a sub-manager of the room named by mRoomIdx. The owner fills
 * the public fields mRoomIdx, mUserIdxs and mItemClickListener. Each bind looks the room up again
 * in ChatRoomManager's roomInfoMap, and each row's click area reports that row's user id to
 * mItemClickListener through UserItemClickListener.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractMap;
import java.util.ArrayList;

public final class SubManagerAdapter extends RecyclerView.Adapter {
    public String mRoomIdx;
    /**
     * Row data in display order; getItemCount treats null as an empty list.
     */
    public ArrayList<String> mUserIdxs;
    public OnItemClickListener mItemClickListener;

    @Override
    public final int getItemCount() {
        if (this.mUserIdxs == null) {
            return 0;
        }
        return this.mUserIdxs.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_manager, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps a reference to its adapter so bind code and click listeners can read mRoomIdx and
     * mItemClickListener through the holder.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        // the adapter that created this holder
        final SubManagerAdapter adapter = SubManagerAdapter.this;
        View mAdminIcon;
        View mClickArea;
        ImageView mProfileImage;
        TextView mNameText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.mProfileImage = (ImageView) itemView.findViewById(R.id.iv_profile);
            this.mAdminIcon = itemView.findViewById(R.id.iv_admin);
            this.mNameText = (TextView) itemView.findViewById(R.id.tv_name);
            this.mClickArea = itemView.findViewById(R.id.click_area);
            // The click area is shown on every row.
            this.mClickArea.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomInfo roomInfo;
        ViewHolder viewHolder = (ViewHolder) holder;
        String useridx = this.mUserIdxs.get(position);
        // The returned UserInfo is used without a null check, so every id in mUserIdxs needs an
        // entry in UserInfoManager.
        UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(useridx);
        viewHolder.mNameText.setText(ChatMessageUtils.getUserDisplayName(viewHolder.itemView.getContext(), viewHolder.adapter.mRoomIdx, userInfo.useridx()));
        ProfileImageLoader.loadUrl(viewHolder.itemView.getContext(), useridx, viewHolder.mProfileImage);
        ChatRoomManager roomDataManager = ChatRoomManager.getInstance(viewHolder.itemView.getContext());
        String str = viewHolder.adapter.mRoomIdx;
        // A null room id, a null map or an unknown room all give a null OpenChatInfo, and the
        // admin icon is then hidden.
        if (str == null) {
            roomInfo = null;
        } else {
            AbstractMap abstractMap = roomDataManager.roomInfoMap;
            roomInfo = abstractMap == null ? null : (RoomInfo) abstractMap.get(str);
        }
        OpenChatInfo openChatInfo = roomInfo == null ? null : roomInfo.getOpenChatInfo();
        // GONE, so the icon takes no space on other rows. The other branch sets it
        // visible again, because holders are reused.
        if (openChatInfo == null || !openChatInfo.isSubManager(useridx)) {
            viewHolder.mAdminIcon.setVisibility(View.GONE);
        } else {
            viewHolder.mAdminIcon.setVisibility(View.VISIBLE);
            viewHolder.mAdminIcon.setBackgroundResource(R.drawable.ic_admin_sec);
        }
        // A new listener on each bind captures this position's id, so a recycled holder reports
        // the user it currently shows and not one it showed earlier.
        viewHolder.mClickArea.setOnClickListener(new UserItemClickListener(viewHolder, useridx));
    }

    public
    interface OnItemClickListener {
        void onItemClick(String str);
    }
}
