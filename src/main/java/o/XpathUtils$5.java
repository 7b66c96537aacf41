package o;

import android.view.View;

final class XpathUtils$5 implements View.OnClickListener {
    private XpathUtils utils;

    XpathUtils$5(final XpathUtils utils) {
        this.utils = utils;
    }

    /**
     * Closes the screen on click.
     */
    @Override
    public final void onClick(final View view) {
        this.utils.finish();
    }
}
