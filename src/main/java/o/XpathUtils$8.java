package o;

import android.view.View;

final class XpathUtils$8
        implements MessageDialog.OnButtonClickListener
{
    private XpathUtils utils;
    private MessageDialog listener;

    XpathUtils$8(final XpathUtils utils, final MessageDialog listener) {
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
