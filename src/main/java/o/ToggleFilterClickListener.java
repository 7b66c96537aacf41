package o;

import common.AppUtils;
import android.view.View;

final class ToggleFilterClickListener implements View.OnClickListener {
    private ImageEditFragment fragment;

    ToggleFilterClickListener(ImageEditFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        // Taps are throttled by isClickAllowed. Each tap that passes opens or closes the filter
        // list.
        if (!AppUtils.debounce()) {
            return;
        }
        ImageEditFragment.toggleFilterList(fragment);
    }
}
