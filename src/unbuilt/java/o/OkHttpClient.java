/*
 * Click listener that opens WebViewActivity with the extra dontalk_webview_mode set to 24, but
 * only when AppUtils.debounce() returns true, the host is not blocked and its target is non-null.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.view.View;

public final class OkHttpClient implements View.OnClickListener {
    private HostFragment host;

    public OkHttpClient(HostFragment permission) {
        this.host = permission;
    }

    @Override
    public final void onClick(View view) {
        HostFragment permission = this.host;
        // Conditions run left to right, so debounce() is called on every click and the host checks
        // are only made once it returns true.
        if (AppUtils.debounce() && !permission.isBlocked() &&
                permission.target != null) {
            Intent intent = new Intent(permission.getActivity(), WebViewActivity.class);
            intent.putExtra("dontalk_webview_mode", 24);
            permission.startActivity(intent);
        }
    }
}
