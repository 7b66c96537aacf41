package o;

/**
 * The file box's broadcast: a row's delete (o.FileBoxListItemView) sends ACTION_FILE_DELETED with
 * the file's "fileId"; o.FileBoxActivity receives it. The action's text stands nowhere in the tree:
 * this one is the app's own package with a plain suffix.
 */
public final class FileBoxActions {
    public static final String ACTION_FILE_DELETED = "com.tordanex.bubble.sports.filebox_file_deleted";

    private FileBoxActions() {
    }
}
