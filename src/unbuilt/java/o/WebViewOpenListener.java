/*
 * Click handler that, when debounce allows it, opens WebViewActivity from the fragment's activity,
 * passing the stored URL and a webview mode extra of 8.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.view.View;

public final class WebViewOpenListener implements View.OnClickListener {
    private LinkFragment fragment;
    private String url;

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        String str = this.url;
        // The check runs before the intent is built, so a suppressed click creates nothing and
        // starts nothing.
        if (!AppUtils.debounce()) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 8);
        intent.putExtra("url", str);
        fragment.startActivity(intent);
    }

    public WebViewOpenListener(LinkFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
}
