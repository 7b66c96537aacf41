package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The open chats of a search (SearchFragment): one OpenChatRoomItemView a room, the search's
 * keywords highlighted (a hashtag search leaves the room names alone); a tap goes to
 * onItemClickListener.
 */
public final class OpenChatListAdapter extends RecyclerView.Adapter<OpenChatListAdapter.RoomHolder> {

    public interface OnItemClickListener {
        void onItemClick(OpenChatHomeItemInfo openChatItem);
    }

    public ArrayList<OpenChatHomeItemInfo> items = new ArrayList<>();
    public List<String> keywords;
    public boolean isHashTag;
    /** The view type of every row (0: the room row). */
    public int viewType;
    public OnItemClickListener onItemClickListener;

    @Override
    public RoomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OpenChatRoomItemView view = new OpenChatRoomItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RoomHolder(view);
    }

    @Override
    public void onBindViewHolder(RoomHolder holder, int position) {
        OpenChatItemBinder row = (OpenChatItemBinder) holder.itemView;
        row.bind(items.get(position), keywords, isHashTag);
        row.setListener(info -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(info);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static final class RoomHolder extends RecyclerView.ViewHolder {
        RoomHolder(OpenChatRoomItemView view) {
            super(view);
        }
    }
}
