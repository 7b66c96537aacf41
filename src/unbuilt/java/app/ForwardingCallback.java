/*
 * Forwards a UriResultCallback to UriResultHandler.handleUriResult with the flag and both strings;
 * the two Uri arguments are dropped.
 */
package app;

import android.net.Uri;

public final class ForwardingCallback implements UriResultSource.UriResultCallback {
    private UriResultHandler handler;

    public ForwardingCallback(UriResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onUriResult(boolean z, String str, Uri uri, String str2, Uri uri2) {
        UriResultHandler.handleUriResult(this.handler, z, str, str2);
    }
}
