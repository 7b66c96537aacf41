/*
 * Dialog button handler that closes the MessageDialog it was built with on any click; the View
 * argument plays no part.
 */
package o;

import android.view.View;

final class HttpUtils$19 implements MessageDialog.OnButtonClickListener
{
    private HttpUtils utils;
    private MessageDialog dialog;

    HttpUtils$19(final HttpUtils utils, final MessageDialog dialog) {
        super();
        this.utils = utils;
        this.dialog = dialog;
    }
    
    @Override
    public final void onButtonClick(final View view) {
        this.dialog.dismiss();
    }
}
