/*
 * Click listener that calls finish on the StringUtils instance it was built with, but only when
 * the AppUtils.debounce check passes first.
 */
package o;

import common.AppUtils;
import android.view.View;

final class StringUtilsCloseClickListener implements View.OnClickListener {
    private StringUtils utils;

    StringUtilsCloseClickListener(StringUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onClick(View v) {
        // Does nothing unless CommonUtil.isClickable returns true.
        if(!AppUtils.debounce()) return;
        this.utils.finish();
    }
}
