package o;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default serialization covers the whole object.
 */
public final class GalleryItem implements Serializable {

    public String path;
    public int rating;
    public int volumeIndex;
    String displayName;
    long dateModified;
    boolean enabled = false;
    public boolean checked = false;
    boolean flagged = false;
    boolean visible = true;
    public boolean locked = false;
    public int mediaType = 0;
    long size = 0;
    public int width = 0;
    public int height = 0;
    public long lastPosition = -1;
    boolean pending = false;
    public boolean removed = false;
    String mimeType;
    public String thumbnailPath;
    private boolean hidden = false;
    /**
     * 0 means no media store id; toUri then falls back to path.
     */
    long mediaId = 0;
    public boolean selected = false;
    /** o.PhotoQualityFragment's marks: false once the file is found gone (a tap is refused then). */
    public boolean valid = true;
    /** Whether the file must be sent as it is (read once, keepOriginalChecked then holds it). */
    public boolean keepOriginal = false;
    public boolean keepOriginalChecked = false;
    public boolean original = false;
    /** The album (media store bucket) the item is in. */
    public String albumName;

    public GalleryItem() {}

    // Media store entries resolve to a content URI by type; otherwise the file path is used.
    public final Uri toUri() {
        // Only a positive id selects the media store; 0 or a negative id uses path.
        if (this.mediaId > 0) {
            if (this.mediaType == 0 || this.mediaType == 2) {
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.mediaId);
            }
            if (this.mediaType == 1) {
                return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, this.mediaId);
            }
            // An id with any other type yields null, even when path is set.
            return null;
        } else if (this.path != null) {
            return Uri.fromFile(new File(this.path));
        } else {
            return null;
        }
    }
}
