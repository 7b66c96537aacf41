/*
 * A document item backed by a content Uri. Its name, last-modified time and existence are each
 * looked up through DocumentUtils on every call, using the stored context and Uri; nothing is kept
 * in fields here.
 */
package o;

import android.content.Context;
import android.net.Uri;

class UriDocumentItem extends DocumentItem {
    private Context context;
    private Uri uri;

    UriDocumentItem(DocumentItem parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public String getName() {
        return DocumentUtils.queryName(this.context, this.uri);
    }

    @Override
    public long lastModified() {
        return DocumentUtils.queryLastModified(this.context, this.uri);
    }

    @Override
    public boolean exists() {
        return DocumentUtils.queryExists(this.context, this.uri);
    }
}
