/*
 * Click listener that forwards every click to ListManageScreen.onActionClick for the held screen,
 * without debouncing or reading the view.
 */
package common;

import android.view.View;

public final class MediaMetadataClickListener implements View.OnClickListener {
    private ListManageScreen screen;

    public MediaMetadataClickListener(ListManageScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        ListManageScreen.onActionClick(this.screen);
    }
}
