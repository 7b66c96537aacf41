package o;

/**
 * One item for MediaProcessDialogFragment.setEntries to save: type 0 or 2 an image at imageUrl,
 * type 1 a video at videoUrl (the attachment keys of album posts, as AlbumDetailFragment builds them).
 */
public final class MediaEntry {
    public int type;
    public String imageUrl;
    public String videoUrl;
}
