package app;

import android.net.Uri;

/**
 * One page of a MediaPagerAdapter: its type (0 an image, 1 a video, 2 a preview, 3 nothing), the
 * image and thumbnail as a uri or a file name in the adapter's folder ("expired" once the file is
 * gone), the video's file name and a local copy's path.
 */
public final class MediaItemData {
    public int type;
    public Uri imageUri;
    public String imagePath;
    public Uri thumbnailUri;
    public String thumbnailPath;
    public String fileName;
    public String localPath;
}
