package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatHomeItemInfo;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

/**
 * The open chat home's list (o.OpenChatHomeFragment; written: the first commit
 * names it and its members but holds it nowhere). Three sections as the home's response fills
 * them: the popular rooms, the recommended rooms (one o.OpenChatHomeItemView a room) and the hash
 * tags; each section's title row asks for more of it. Taps go to listener.
 */
public final class OpenChatHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The list's events (o.OpenChatHomeFragmentItemListener forwards them to the fragment's host). */
    public interface ItemListener {
        void onPopularsMoreClick();

        void onRecommendsMoreClick();

        void onHashTagClick(HashTagInfo hashTag);

        void onItemClick(OpenChatHomeItemInfo item);

        /** No row of the recovered list fires it (what the first commit's row did is not shown). */
        void onItemAction(OpenChatHomeItemInfo item);
    }

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ROOM = 1;
    private static final int TYPE_HASH_TAG = 2;

    public ArrayList<OpenChatHomeItemInfo> populars;
    public ArrayList<OpenChatHomeItemInfo> recommends;
    public ArrayList<HashTagInfo> hashTags;
    public ItemListener listener;

    private static int size(ArrayList<?> list) {
        return list == null ? 0 : list.size();
    }

    /** The row's item: a section title (its string id), a room or a hash tag. */
    private Object itemAt(int position) {
        if (position == 0) return R.string.open_chat_home_populars;
        position -= 1;
        if (position < size(populars)) return populars.get(position);
        position -= size(populars);
        if (position == 0) return R.string.open_chat_home_recommends;
        position -= 1;
        if (position < size(recommends)) return recommends.get(position);
        position -= size(recommends);
        if (position == 0) return R.string.open_chat_home_hash_tags;
        return hashTags.get(position - 1);
    }

    @Override
    public int getItemCount() {
        return 3 + size(populars) + size(recommends) + size(hashTags);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = itemAt(position);
        if (item instanceof OpenChatHomeItemInfo) return TYPE_ROOM;
        if (item instanceof HashTagInfo) return TYPE_HASH_TAG;
        return TYPE_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_ROOM ? new OpenChatHomeItemView(parent.getContext()) : new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = itemAt(position);
        if (item instanceof OpenChatHomeItemInfo) {
            OpenChatHomeItemView row = (OpenChatHomeItemView) holder.itemView;
            row.bind((OpenChatHomeItemInfo) item, null, false);
            row.setListener(info -> {
                if (listener != null) listener.onItemClick(info);
            });
        } else if (item instanceof HashTagInfo) {
            TextView tagView = (TextView) holder.itemView;
            tagView.setText("#" + ((HashTagInfo) item).getName());
            tagView.setOnClickListener(v -> {
                if (listener != null) listener.onHashTagClick((HashTagInfo) item);
            });
        } else {
            final int title = (Integer) item;
            TextView titleView = (TextView) holder.itemView;
            titleView.setText(title);
            titleView.setOnClickListener(title == R.string.open_chat_home_hash_tags ? null : v -> {
                if (listener == null) return;
                if (title == R.string.open_chat_home_populars) listener.onPopularsMoreClick();
                else listener.onRecommendsMoreClick();
            });
        }
    }
}
