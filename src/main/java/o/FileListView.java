package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The result area of the file search (layout frag_file_filter, o.FileFilterFragment): it holds
 * the search_area where the fragment adds its result list (FileBoxListFragment).
 */
public class FileListView extends FrameLayout {
    public FileListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
