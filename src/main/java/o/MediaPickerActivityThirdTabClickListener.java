/*
 * Jumps the view pager to page 2 on a debounced tap, then calls ActionGuard.refresh on the
 * activity.
 */
package o;

import common.AppUtils;

import android.view.View;

final class MediaPickerActivityThirdTabClickListener
        implements View.OnClickListener {
    private MediaPickerActivity activity;

    MediaPickerActivityThirdTabClickListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        // Selecting page 2 makes MediaPickerActivityPageChangeListener clear the room search
        // adapter and show the indicator.
        this.activity.viewPager.setCurrentItem(2);
        ActionGuard.refresh(this.activity);
    }
}
