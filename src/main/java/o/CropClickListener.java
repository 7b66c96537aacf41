/*
 * Opens the crop screen for the current page on a click, unless AppUtils.debounce rejects the
 * click or the fragment has already detached.
 */
package o;

import common.AppUtils;
import android.view.View;

final class CropClickListener implements View.OnClickListener {
    private ImageEditFragment fragment;

    CropClickListener(ImageEditFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && !fragment.released) {
            ImageEditFragment.openCropFragment(fragment);
        }
    }
}
