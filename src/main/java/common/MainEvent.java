/*
 * Each nested final subclass is one kind of order, and it carries only the data that order needs,
 * in final fields that its constructor sets once. Kinds with no data, such as ShowNicknameDialog,
 * are told apart by their class alone.
 */
package common;

import android.net.Uri;

import com.soldeno.lysn.domains.SystemInfo;

/**
 * The one-shot orders that the main screen's view model (MainViewModel.uiEvent) hands to
 * com.soldeno.lysn.MainMenuActivity, which carries each out (the kinds and their
 * fields are the ones that screen reads).
 */
public abstract class MainEvent {

    /**
     * Text for the screen to show as a message.
     */
    public static final class ShowMessage extends MainEvent {
        public final String message;

        public ShowMessage(String message) {
            this.message = message;
        }
    }

    /**
     * The content string of the dialog to show.
     */
    public static final class ShowDialog extends MainEvent {
        public final String content;

        public ShowDialog(String content) {
            this.content = content;
        }
    }

    /**
     * Wraps the SystemInfo object as given; nothing here checks it or copies it.
     */
    public static final class ShowSystemInfo extends MainEvent {
        public final SystemInfo systemInfo;

        public ShowSystemInfo(SystemInfo systemInfo) {
            this.systemInfo = systemInfo;
        }
    }

    /**
     * The Uri for the screen to open.
     */
    public static final class OpenUri extends MainEvent {
        public final Uri uri;

        public OpenUri(Uri uri) {
            this.uri = uri;
        }
    }

    /**
     * Keeps the four strings exactly as passed; none is checked for null, so a handler must cope
     * with any of them being absent.
     */
    public static final class OpenBubble extends MainEvent {
        public final String dataKey;
        public final String action;
        public final String voteId;
        public final String sender;

        public OpenBubble(String dataKey, String action, String voteId, String sender) {
            this.dataKey = dataKey;
            this.action = action;
            this.voteId = voteId;
            this.sender = sender;
        }
    }

    /**
     * Has the same fields as OpenBubble except action.
     */
    public static final class OpenTordaNexRoom extends MainEvent {
        public final String dataKey;
        public final String voteId;
        public final String sender;

        public OpenTordaNexRoom(String dataKey, String voteId, String sender) {
            this.dataKey = dataKey;
            this.voteId = voteId;
            this.sender = sender;
        }
    }

    /**
     * Holds no fields; the event's kind alone is the order.
     */
    public static final class ShowNicknameDialog extends MainEvent {
    }

    /** The mate button was tapped: the mate's web page opens. */
    public static final class OpenMateWebView extends MainEvent {
    }
}
