/*
 * Jumps the view pager to page 0 on a debounced tap, then calls ActionGuard.refresh on the
 * activity.
 */
package o;

import common.AppUtils;

import android.view.View;

final class MediaPickerActivityFriendsTabClickListener
        implements View.OnClickListener {
    private MediaPickerActivity activity;

    MediaPickerActivityFriendsTabClickListener(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        // MediaPickerActivityPageChangeListener recolours the tabs when the pager selects this
        // page.
        this.activity.viewPager.setCurrentItem(0);
        ActionGuard.refresh(this.activity);
    }
}
