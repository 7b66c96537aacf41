package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

/**
 * Shows RoomInfo entries with a title, a subtitle, an icon and a type label. A click passes the
 * entry to listener.
 */
public final class OpenChatRoomListAdapter extends RecyclerList.Adapter
{
    public OnRoomClickListener listener;
    
    public ArrayList<com.soldeno.lysn.RoomInfo> rooms;

    public final class ViewHolder extends RecyclerList.ViewHolder
    {
        ImageView iconView;
        TextView subtitleView;
        TextView titleView;

        TextView typeView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(2131298168);
            iconView = itemView.findViewById(2131296893);
            subtitleView = itemView.findViewById(2131298606);
            typeView = itemView.findViewById(2131298174);
        }
    }

    @Override
    public RecyclerList.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                2131493230, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerList.ViewHolder recyclerHolder, int position) {
        ViewHolder holder = (ViewHolder) recyclerHolder;
        // The position must be within rooms.
        final RoomInfo info = rooms.get(position);
        // A null entry returns before any view is set, so a recycled holder keeps its earlier
        // texts and click listener.
        if (info == null) {
            return;
        }

        // With no open-chat info, the title is cleared.
        String titleText = info.getOpenChatInfo() != null ? info.getOpenChatInfo().getRoomName() : null;
        holder.titleView.setText(titleText);

        // The subtitle and icon are set only when open-chat info exists. Otherwise they keep the
        // recycled row's values.
        if (info.getOpenChatInfo() != null) {
            String purposeText = RoomTexts.getSubtitle(
                    holder.itemView.getContext(),
                    info.getRoomIdx(), UserInfoManager.inst().getMyUserIdx());
            holder.subtitleView.setText(purposeText);

            RoomImageLoader.load(holder.itemView.getContext(),
                    info.getRoomIdx(),
                    UserInfoManager.inst().getMyUserIdx(), holder.iconView);
        }

        String openChatRoomTypeText = "";
        int type = info.getRoomType();
        // Types 9 and 11 share one label, and 10 and 12 share another. Any other type gets an
        // empty label.
        if (type == 9) {
            openChatRoomTypeText = holder.itemView.getContext().getString(2131756558);
        } else if (type == 10) {
            openChatRoomTypeText = holder.itemView.getContext().getString(2131756557);
        } else if (type == 11) {
            openChatRoomTypeText = holder.itemView.getContext().getString(2131756558);
        } else if (type == 12) {
            openChatRoomTypeText = holder.itemView.getContext().getString(2131756557);
        }
        holder.typeView.setText(openChatRoomTypeText);
        
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listener is read at click time, so setting it after binding still takes
                        // effect.
                        if (listener == null)
                        {
                            return;
                        }
                        listener.onRoomClick(info);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (rooms == null)
        {
            return 0;
        }
        return rooms.size();
    }

    public static interface OnRoomClickListener {
        void onRoomClick(RoomInfo info);
    }
}
