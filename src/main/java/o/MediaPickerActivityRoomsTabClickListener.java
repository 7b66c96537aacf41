/*
 * Jumps the view pager to page 1 on a debounced tap, then calls ActionGuard.refresh on the
 * activity.
 */
package o;

import common.AppUtils;

import android.view.View;

final class MediaPickerActivityRoomsTabClickListener
        implements View.OnClickListener {
    private MediaPickerActivity activity;

    MediaPickerActivityRoomsTabClickListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        // Selecting page 1 makes MediaPickerActivityPageChangeListener show the indicator and
        // start a room search.
        this.activity.viewPager.setCurrentItem(1);
        ActionGuard.refresh(this.activity);
    }
}
