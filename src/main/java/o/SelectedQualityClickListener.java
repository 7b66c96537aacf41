package o;

import android.view.View;

import com.tordanex.bubble.sports.R;

import common.AppUtils;

/**
 * o.PhotoQualityFragment's chosen quality text: a tap opens the quality choice (or closes it when
 * it is open), with the arrow pointing the way it will go.
 */
final class SelectedQualityClickListener implements View.OnClickListener {
    private final PhotoQualityFragment fragment;

    SelectedQualityClickListener(PhotoQualityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!AppUtils.debounce() || fragment.destroyed) {
            return;
        }
        toggle(fragment);
    }

    static void toggle(PhotoQualityFragment fragment) {
        boolean open = fragment.selectPanel.getVisibility() == View.VISIBLE;
        fragment.selectPanel.setVisibility(open ? View.INVISIBLE : View.VISIBLE);
        fragment.selectPanel.requestLayout();
        fragment.qualityArrow.setImageResource(open ? R.drawable.ic_arrow_02_up : R.drawable.ic_arrow_02_down);
    }
}
