package o;

/**
 * One file of an upload, as the uploader receives it: its place in the batch (0 for the original,
 * 1 for its thumbnail), the key it is stored under, the local path, the upload location, whether
 * it is a media item (image or video; false for a plain file) and whether it is the thumbnail.
 */
public final class UploadFileInfo {
    public final int index;
    public final String name;
    public final String path;
    public final String uploadPath;
    public final boolean media;
    public final boolean thumbnail;

    public UploadFileInfo(int index, String name, String path, String uploadPath, boolean media, boolean thumbnail) {
        this.index = index;
        this.name = name;
        this.path = path;
        this.uploadPath = uploadPath;
        this.media = media;
        this.thumbnail = thumbnail;
    }
}
