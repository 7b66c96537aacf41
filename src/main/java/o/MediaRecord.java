package o;

/**
 * One item for MediaProcessDialogFragment.setRecords to save: type 0 or 2 an image, 1 a video, 3
 * an audio saved as a video with the sender's picture (profileImagePath) and nickname.
 */
public final class MediaRecord {
    public int type;
    public String url;
    public String profileImagePath;
    public String nickname;
}
