package o;

import android.view.View;

import common.AppUtils;

/** o.PhotoQualityFragment's quality arrow: the same as a tap on the chosen quality text. */
final class QualityArrowClickListener implements View.OnClickListener {
    private final PhotoQualityFragment fragment;

    QualityArrowClickListener(PhotoQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce() || fragment.destroyed) {
            return;
        }
        SelectedQualityClickListener.toggle(fragment);
    }
}
