/*
 * On a click that passes AppUtils.debounce, finishes the NamespaceRemovingInputStream. When its
 * MediaBrowserCompat$SearchResultReceiver flag is set, the click does nothing.
 */
package o;

import common.AppUtils;
import android.view.View;

final class ClickBackListener implements View.OnClickListener {
    private NamespaceRemovingInputStream stream;

    ClickBackListener(NamespaceRemovingInputStream stream) {
        this.stream = stream;
    }

    @Override
    public void onClick(View view) {
        if (!AppUtils.debounce())
            return;
        NamespaceRemovingInputStream stream = this.stream;
        if (stream.MediaBrowserCompat$SearchResultReceiver)
            return;
        stream.finish();
    }
}
