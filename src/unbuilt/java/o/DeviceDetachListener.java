/*
 * Dialog button handler that opens the page at CommonUtil.pageUrl with PageType.DEFAULT through
 * UiUtil.openPage, but only when a context was given and FeatureFlags.isPageEnabled() returns
 * true.
 */
package o;

import android.content.Context;
import android.view.View;

public final class DeviceDetachListener implements MessageDialog.OnButtonClickListener {
    private Context context;
    private PreviewScreen previewView;

    public DeviceDetachListener(PreviewScreen previewView, Context context) {
        this.previewView = previewView;
        this.context = context;
    }

    @Override
    public final void onButtonClick(View view) {
        if (this.context != null && FeatureFlags.isPageEnabled()) {
            UiUtil.openPage(this.context, CommonUtil.pageUrl, null, PageType.DEFAULT);
        }
    }
}
