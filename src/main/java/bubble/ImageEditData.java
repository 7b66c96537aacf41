package bubble;

import com.soldeno.lysn.TalkInfo;

/**
 * The image draft that ChatActivity hands to ImageEditActivity, set just before it starts the
 * screen (a message is too large for the intent).
 */
public final class ImageEditData {
    public static TalkInfo message;

    private ImageEditData() {
    }
}
