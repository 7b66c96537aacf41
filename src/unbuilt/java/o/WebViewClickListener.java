/*
 * On a click that passes the debounce check while the VoucherFragment is available, opens
 * WebViewActivity with mode 24 in the extra dontalk_webview_mode.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.view.View;

public final class WebViewClickListener implements View.OnClickListener {
    private VoucherFragment headers;

    public WebViewClickListener(VoucherFragment headers) {
        this.headers = headers;
    }

    @Override
    public void onClick(View view) {
        VoucherFragment headers = this.headers;
        if (AppUtils.debounce() && !headers.isUnavailable()) {
            Intent intent = new Intent(headers.getActivity(), WebViewActivity.class);
            intent.putExtra("dontalk_webview_mode", 24);
            headers.startActivity(intent);
        }
    }
}
