package o;

import android.net.Uri;

import java.io.Serializable;

/**
 * One picked image, as the image picker hands it back in "image_folder_result" and the image
 * editor keeps it: the media store uri it was picked under, the file path that holds it (null
 * until one is saved), and the editor's marks.
 */
public class ImageItem implements Serializable {
    private final String uri;
    public String path;
    /** 0 = a still image, 1 = a gif. */
    public int type;
    public boolean modified;
    public boolean thumbnail;
    public boolean thumbnailLoaded;

    public ImageItem(Uri uri, String path, int type) {
        this.uri = uri != null ? uri.toString() : null;
        this.path = path;
        this.type = type;
    }

    public Uri getUri() {
        return uri != null ? Uri.parse(uri) : null;
    }
}
