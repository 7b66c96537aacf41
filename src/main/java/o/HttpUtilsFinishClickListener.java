/*
 * Dialog button listener that finishes the HttpUtils activity on click, unless HttpUtils.isClosed
 * already reports it closed.
 */
package o;

import android.view.View;

final class HttpUtilsFinishClickListener implements MessageDialog.OnButtonClickListener
{
    private HttpUtils utils;

    HttpUtilsFinishClickListener(final HttpUtils utils) {
        super();
        this.utils = utils;
    }
    
    @Override
    public final void onButtonClick(final View view) {
        if (HttpUtils.isClosed(this.utils)) {
            return;
        }
        this.utils.finish();
    }
}
