/*
 * On click, opens WebViewActivity from the host fragment and passes 25 under the extra key
 * dontalk_webview_mode.
 */
package o;

import android.content.Intent;
import android.view.View;

public final class WebViewModeClickListener implements View.OnClickListener {
    private WebViewHostFragment hostFragment;

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.hostFragment;
        Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 25);
        fragment.startActivity(intent);
    }

    public WebViewModeClickListener(WebViewHostFragment hostFragment) {
        this.hostFragment = hostFragment;
    }
}
