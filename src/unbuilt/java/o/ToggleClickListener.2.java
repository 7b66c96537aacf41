package o;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    private ImageEditFragment fragment;

    ToggleClickListener(ImageEditFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        // Taps are throttled by isClickAllowed. Each tap that passes opens or closes the filter
        // list.
        if (!DisplayUtils.isClickAllowed()) {
            return;
        }
        ImageEditFragment.toggleFilterList(fragment);
    }
}
