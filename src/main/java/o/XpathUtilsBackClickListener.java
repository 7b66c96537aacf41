/*
 * Finishes the membership card activity when the back view is clicked, using the activity
 * reference it holds.
 */
package o;

import android.view.View;

final class XpathUtilsBackClickListener implements View.OnClickListener {
    private XpathUtils utils;

    XpathUtilsBackClickListener(final XpathUtils utils) {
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
