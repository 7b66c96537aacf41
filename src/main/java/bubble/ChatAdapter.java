package bubble;

import android.content.Context;

import com.soldeno.lysn.TalkInfo;

import java.util.ArrayList;

import chat.ChatListAdapter;
import o.HeaderItem;
import o.TalkViewBase;

/**
 * ChatActivity's list: the chat list adapter over the guide rows, the sent messages and the drafts,
 * whose rows of the user's own messages hand their delete and retry taps (shown on drafts,
 * container 2) to menuListener.
 */
final class ChatAdapter extends ChatListAdapter {
    TalkViewBase.OnMessageActionListener menuListener;

    @SuppressWarnings("unchecked")
    ChatAdapter(Context context, ArrayList<HeaderItem> headerItems, ArrayList<? extends TalkInfo> talkItems,
            ArrayList<HeaderItem> footerItems, ArrayList<? extends TalkInfo> tailItems, ArrayList<HeaderItem> trailerItems) {
        super(context, headerItems, (ArrayList<TalkInfo>) talkItems, footerItems, (ArrayList<TalkInfo>) tailItems, trailerItems);
    }

    @Override
    protected app.ChatMessageView createType1Layout() {
        app.ChatMessageView layout = super.createType1Layout();
        layout.actionListener = menuListener;
        return layout;
    }
}
