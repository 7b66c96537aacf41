package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.SplitLayout;

import com.tordanex.bubble.sports.R;

/**
 * The views of a chat screen that o.BaseActivityForChatting works on. Its subclass fills them in
 * initLayout(); a part the layout lacks stays null and the base class skips it.
 */
public final class ChatViews {
    public LinearLayoutThatDetectsSoftKeyboard rootView;
    public ListView messageList;
    public PanelContainers panels;
    public InputBar inputBar;
    public ItemHolder itemHolder;
    public EmoticonPanel emoticonPanel;
    public PreviewViews previewViews;
    public BottomBar bottomBar;
    public ScrollDownBar scrollDownBar;
    public View suggestionBar;
    public ImageView backgroundView;
    public View loadingView;
    /** The header row of bubble.ChatActivity. */
    public bubble.HeaderBar header;
    /** bubble.ChatActivity's bottom area (input row and picked emoticon). */
    public View bottomLayout;

    /** The three panels that take the soft keyboard's place, and which of them is open. */
    public static final class PanelContainers {
        /** 0 none, 1 pung, 2 emoticon, 3 extra menu. */
        public int panelMode = 0;
        public ViewGroup emoticonPanelView;
        public ViewGroup extraPanelView;
        public ViewGroup pungPanelView;

        /** No panel takes any room. */
        public boolean isEmpty() {
            return emoticonPanelView.getVisibility() == View.GONE
                    && extraPanelView.getVisibility() == View.GONE
                    && pungPanelView.getVisibility() == View.GONE;
        }

        /** A panel is showing in the keyboard's place, so the window must pan rather than resize. */
        public boolean isAdjustResize() {
            return emoticonPanelView.getVisibility() == View.VISIBLE
                    || extraPanelView.getVisibility() == View.VISIBLE
                    || pungPanelView.getVisibility() == View.VISIBLE;
        }
    }

    /** The input row: the text field and its tool buttons. */
    public static final class InputBar {
        public KeyboardAwareEditText editText;
        public View emoticonButton;
        public View keyboardButton;
        public TextView pungButton;
        public View sendButton;
        public View lockView;
        public View inputLayout;

        /** The input row's views, looked up in the row (bubble.ChatActivity's layout_input). */
        public InputBar(View root) {
            editText = root.findViewById(R.id.chat_input_edit_text);
            emoticonButton = root.findViewById(R.id.input_emoticon_button);
            keyboardButton = root.findViewById(R.id.input_keyboard_button);
            pungButton = root.findViewById(R.id.input_pung_button);
            sendButton = root.findViewById(R.id.input_send_button);
            lockView = root.findViewById(R.id.input_lock_view);
            inputLayout = root.findViewById(R.id.input_text_layout);
        }
    }

    /** The picked emoticon shown above the input before it is sent. */
    public static final class ItemHolder {
        public View container;
        public ImageView imageView;

        /** The picked item's row (bubble.ChatActivity's layout_stickon) and its image. */
        public ItemHolder(View root) {
            container = root;
            imageView = root.findViewById(R.id.stickon_image);
        }
    }

    /** The room's announcement panel over the message list. */
    public static final class EmoticonPanel {
        public View root;
        public View header;
        public GridView grid;
        public AnnounceView state;
    }

    /** The landscape preview beside the list. */
    public static final class PreviewViews {
        public View container;
        public TextView title;
        public TextView subtitle;
        public View grid;
    }

    /** The split bottom area with its own message list. */
    public static final class BottomBar {
        public SplitLayout scrollFrame;
        public View contentView;
        public ListView messageList;
        public View scrollButton;
    }

    /** The bar that scrolls the list down to the newest message. */
    public static final class ScrollDownBar {
        public View button;
    }
}
