package o;

import common.AppUtils;

import android.view.View;

final class MediaPickerActivity$1
        implements View.OnClickListener {
    private MediaPickerActivity activity;

    MediaPickerActivity$1(MediaPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        this.activity.viewPager.setCurrentItem(0);
        ActionGuard.refresh(this.activity);
    }
}
