package o;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.Serializable;

/**
 * One picked image, as the image picker hands it back in "image_folder_result" and the image
 * editor keeps it: the media store uri it was picked under, the file path that holds it (null
 * until one is saved), its size, and the editor's marks.
 */
public class ImageItem implements Serializable {
    private final String uri;
    public String path;
    /** 0 = a still image, 1 = a gif. */
    public int type;
    public boolean modified;
    public boolean thumbnail;
    public boolean thumbnailLoaded;
    /** The image's size in pixels, 0 while unknown (read from the saved file by readSize). */
    public int width;
    public int height;
    /** The chat input's mode (its mode button and value) that bubble.ChatActivity sets on each picked image. */
    public boolean modeEnabled;
    public int modeValue;
    /** Read by o.LoadItemsTask: an image marked so is made at definition mode 0; nothing in the tree sets it. */
    public boolean noMention;

    public ImageItem(Uri uri, String path, int type) {
        this.uri = uri != null ? uri.toString() : null;
        this.path = path;
        this.type = type;
    }

    public Uri getUri() {
        return uri != null ? Uri.parse(uri) : null;
    }

    /** Takes width and height from the file at path (left as they are when it does not decode). */
    void readSize() {
        if (path == null) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth > 0 && options.outHeight > 0) {
            width = options.outWidth;
            height = options.outHeight;
        }
    }
}
