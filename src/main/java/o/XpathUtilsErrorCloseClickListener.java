package o;

import android.view.View;

final class XpathUtilsErrorCloseClickListener
        implements MessageDialog.OnButtonClickListener
{
    private XpathUtils utils;
    private MessageDialog dialog;

    XpathUtilsErrorCloseClickListener(final XpathUtils utils, final MessageDialog dialog) {
        this.utils = utils;
        this.dialog = dialog;
    }

    /**
     * Finishes the screen first, then calls dismiss on the held dialog.
     */
    @Override
    public final void onButtonClick(final View view) {
        this.utils.finish();
        this.dialog.dismiss();
    }
}
