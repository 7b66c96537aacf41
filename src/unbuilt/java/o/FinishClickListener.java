/*
 * Closes the AlbumActivity on click, but only when o.AppUtils.debounce() returns true; otherwise
 * the click is ignored.
 */
package o;

import common.AppUtils;
import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private AlbumActivity stream;

    FinishClickListener(AlbumActivity stream) {
        this.stream = stream;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (o.AppUtils.debounce()) {
            this.stream.finish();
        }
    }
}
