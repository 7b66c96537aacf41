/*
 * Click handler that asks XpathUtils to reload the card list when its view is tapped.
 */
package o;

import android.view.View;

final class XpathUtilsReloadClickListener implements View.OnClickListener {
    private XpathUtils utils;

    XpathUtilsReloadClickListener(final XpathUtils utils) {
        this.utils = utils;
    }

    @Override
    public final void onClick(final View view) {
        XpathUtils.reloadCards(this.utils);
    }
}
