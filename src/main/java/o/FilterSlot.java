package o;

import android.net.Uri;

/**
 * The photo editor's state of one page: the image shown (the original, or a crop of it), the
 * original, the filtered copy's file and the filter's name, and the mode (2: not editable).
 */
final class FilterSlot implements Cloneable {
    Uri uri;
    Uri originalUri;
    String filterPath;
    String filterName;
    int mode;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
