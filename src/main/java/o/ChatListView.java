package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat message list of layout group_bubble_manage_view (o.ChatRoomBinding's mboundView11) (nothing in the tree holds it under another name). Constructors only:
 * no caller calls a member of its own.
 */
public class ChatListView extends RecyclerView {
    public ChatListView(Context context) {
        super(context);
    }

    public ChatListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
