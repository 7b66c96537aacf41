/*
 * Closes its captured MessageDialog whenever the dialog's button is clicked; the HttpUtils
 * reference is kept but not consulted.
 */
package o;

import android.view.View;

final class HttpUtils$27 implements MessageDialog.OnButtonClickListener
{
    private HttpUtils utils;
    private MessageDialog dialog;

    HttpUtils$27(final HttpUtils utils, final MessageDialog dialog) {
        super();
        this.utils = utils;
        this.dialog = dialog;
    }
    
    @Override
    public final void onButtonClick(final View view) {
        this.dialog.dismiss();
    }
}
