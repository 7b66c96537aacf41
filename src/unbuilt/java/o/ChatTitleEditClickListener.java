/*
 * Opens the chat title editor for the fragment's room when clicked, but only while the fragment is
 * attached to an activity. The editor is prefilled with the room's stored title and hinted with
 * the room's default title. For a TordaNex room, an empty value on either side falls back to the
 * room's bubble title. The result returns to the fragment under request code 1720.
 */
package o;

import android.content.Intent;
import android.view.View;

public final class ChatTitleEditClickListener implements View.OnClickListener {
    private ChatFragment fragment;

    @Override
    public void onClick(View v) {
        String tordaNexBubbleTitle = null;
        String title;
        String s;
        Intent intent;
        if (fragment.getActivity() != null) {
            title = ChatRoomStore.getInstance(fragment.getActivity()).getRoomTitle(fragment.getContext(), fragment.room);
            if ((title == null || title.isEmpty()) && fragment.room.isTordaNexRoom()) {
                title = fragment.room.getTordaNexBubbleTitle(fragment.getContext());
            }
            ChatRoomStore.getInstance(fragment.getActivity());
            s = ChatRoomStore.getDefaultTitle(fragment.getContext(), fragment.room);
            if ((s == null || s.isEmpty()) && fragment.room.isTordaNexRoom()) {
                s = fragment.room.getTordaNexBubbleTitle(fragment.getContext());
            }

            // The two values take their roles here: the stored title becomes the edit text and the
            // default title becomes the hint.
            tordaNexBubbleTitle = title;
            title = s;
            intent = new Intent(fragment.getActivity(), ChatTitleEditActivity.class);
            intent.putExtra("title", 2131756712);
            intent.putExtra("edit_data", tordaNexBubbleTitle);
            intent.putExtra("hint", title);
            intent.putExtra("max", 30);
            intent.putExtra("blank_prmit", true);
            fragment.startActivityForResult(intent, 1720);
        }
    }

    public ChatTitleEditClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }
}
