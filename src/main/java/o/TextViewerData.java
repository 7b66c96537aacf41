package o;

import com.soldeno.lysn.TalkInfo;

/**
 * The message whose text TextViewerActivity shows, set by the caller just before it starts the
 * viewer (a message is too large for the intent). The viewer takes it and clears it.
 */
public final class TextViewerData {
    public static TalkInfo talkInfo;

    private TextViewerData() {
    }
}
