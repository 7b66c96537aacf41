/*
 * Button listener whose click dismisses the MessageDialog given to its constructor, ignoring the
 * clicked View and the stored HttpUtils reference.
 */
package o;

import android.view.View;

final class HttpUtils$16 implements MessageDialog.OnButtonClickListener
{
    private HttpUtils utils;
    private MessageDialog dialog;

    HttpUtils$16(final HttpUtils utils, final MessageDialog dialog) {
        super();
        this.utils = utils;
        this.dialog = dialog;
    }
    
    @Override
    public final void onButtonClick(final View view) {
        this.dialog.dismiss();
    }
}
