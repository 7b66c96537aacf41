package app;

import java.io.Serializable;

/**
 * What the media viewer is opened on, passed under the intent extra "extras": the mode and start
 * index (a room's media box: mode 0 with the room, the newest message index and the message key;
 * a post's attachment: mode 100 with the moim, post, writer, date and attachment key; the chat
 * drafts: isDraft).
 */
public final class MediaViewerExtras implements Serializable {
    public int mode;
    public int startIndex;
    public boolean isDraft;
    public String roomIdx;
    public long lastIdx;
    public String ckey;
    public long moimIdx;
    public long postIdx;
    public String userIdx;
    public String created;
    public String attachKey;
}
