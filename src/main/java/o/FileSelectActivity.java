package o;

/**
 * STAND-IN (P1): the file box picker that o.MediaPickerHelper starts with "mode" 3 for request 25,
 * which would return the picked FileInfo under "fileInfo". No activity of it stands in the tree
 * (its list, o.FileFilterFragment in its single-select mode 3, has no host), so this one closes at
 * once with RESULT_CANCELED.
 */
public class FileSelectActivity extends common.ClosingStandInActivity {
}
