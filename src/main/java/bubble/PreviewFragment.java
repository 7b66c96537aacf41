/*
 * Shows the screen's drafts as a read-only chat list on the star user's background image, with
 * send and close buttons wired to the caller's Listener. The fragment holds its data from the
 * constructor rather than from arguments. A fresh ChatListAdapter is built on each onCreateView,
 * and its views are recycled in onDestroyView.
 */
package bubble;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;

import chat.ChatListAdapter;
import common.AppUtils;
import o.HeaderItem;

/**
 * ChatActivity's preview of the drafts before they go out (showPreview, the count footer's button):
 * the drafts in a chat list over the star user's background (the default one without a url). Send
 * hands over to the listener's onSend; close and the back key to its onClose, then the preview goes.
 */
public final class PreviewFragment extends BackHandlingFragment {
    /** What the screen does on the preview's buttons. */
    interface Listener {
        void onSend();

        void onClose();
    }

    private final ArrayList<TalkInfo> drafts;
    private final String bgImageUrl;
    private final ChatRoomBackgroundItem backgroundItem;
    private final Listener listener;
    private final ChatListAdapter.ChatActionListener chatListener;
    private ChatListAdapter adapter;

    @SuppressWarnings("unchecked")
    PreviewFragment(ArrayList<? extends TalkInfo> drafts, String bgImageUrl, ChatRoomBackgroundItem backgroundItem, Listener listener,
            ChatListAdapter.ChatActionListener chatListener) {
        // Keeps the caller's own list, not a copy, and hands that same list to the adapter.
        this.drafts = (ArrayList<TalkInfo>) drafts;
        this.bgImageUrl = bgImageUrl;
        this.backgroundItem = backgroundItem;
        this.listener = listener;
        this.chatListener = chatListener;
        // The back key only calls onClose here, because ChatActivity pops the fragment itself
        // after running this listener.
        this.backListener = listener::onClose;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bubble_preview, container, false);
        ImageView background = root.findViewById(R.id.bubble_preview_background);
        if (this.bgImageUrl == null || this.bgImageUrl.isEmpty()) {
            background.setImageResource(R.drawable.dontalk_gray_ee_background);
        } else {
            Glide.with(this).load(this.bgImageUrl).into(background);
        }
        // The header, footer, tail and trailer lists are empty, so the only rows are the drafts.
        this.adapter = new ChatListAdapter(requireContext(), new ArrayList<HeaderItem>(), this.drafts, new ArrayList<HeaderItem>(),
                new ArrayList<TalkInfo>(), new ArrayList<HeaderItem>());
        this.adapter.actionListener = this.chatListener;
        // Rows always get the background item fixed at construction, not the screen's current one.
        this.adapter.backgroundProvider = () -> this.backgroundItem;
        ((ListView) root.findViewById(R.id.bubble_preview_list)).setAdapter(this.adapter);
        root.findViewById(R.id.bubble_preview_send).setOnClickListener(v -> {
            // Send does not pop the preview; removing it is left to the listener's onSend.
            if (AppUtils.debounce()) {
                this.listener.onSend();
            }
        });
        root.findViewById(R.id.bubble_preview_close).setOnClickListener(v -> {
            this.listener.onClose();
            // onClose runs before the pop, while the fragment is still on the back stack.
            getParentFragmentManager().popBackStack();
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the row views of the adapter built in onCreateView; a later onCreateView builds a
        // new one.
        if (this.adapter != null) {
            this.adapter.recycleAllViews();
        }
    }
}
