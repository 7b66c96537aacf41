package o;

import android.view.View;

final class XpathUtilsErrorCloseClickListener
        implements MessageDialog.OnButtonClickListener
{
    private XpathUtils utils;
    private MessageDialog listener;

    XpathUtilsErrorCloseClickListener(final XpathUtils utils, final MessageDialog listener) {
        this.utils = utils;
        this.listener = listener;
    }

    /**
     * Finishes the screen first, then calls dismiss on the held listener.
     */
    @Override
    public final void onButtonClick(final View view) {
        this.utils.finish();
        this.listener.dismiss();
    }
}
