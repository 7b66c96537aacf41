/*
 * On a button click this listener dismisses the MessageDialog captured at construction, regardless
 * of which View was clicked.
 */
package o;

import android.view.View;

final class HttpUtils$20 implements MessageDialog.OnButtonClickListener
{
    private HttpUtils utils;
    private MessageDialog dialog;

    HttpUtils$20(final HttpUtils utils, final MessageDialog dialog) {
        super();
        this.utils = utils;
        this.dialog = dialog;
    }
    
    @Override
    public final void onButtonClick(final View view) {
        this.dialog.dismiss();
    }
}
