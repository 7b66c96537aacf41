package app;

/**
 * One image or video of the device's media store, as AlbumActivity lists it (mediaType 0 image,
 * 1 video), with the folder (bucket) it is in.
 */
final class MediaFile {
    long id;
    String folderId;
    String folderName;
    long dateAdded;
    int orientation;
    long duration;
    int width;
    int height;
    int mediaType;
}
