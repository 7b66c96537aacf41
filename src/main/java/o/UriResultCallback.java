/*
 * Completes a two-image upload, with medium and original URIs, for ProfileSettingFragment. Unless
 * the fragment is destroyed, it hides the progress bar and submits only when the upload succeeded.
 */
package o;

import android.net.Uri;
import android.view.View;

final class UriResultCallback implements ProfileImageHelper.DualCallback {
    private ProfileSettingFragment fragment;

    UriResultCallback(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean ok, String uploadId, Uri mediumUri, String originalUploadId, Uri originalUri) {
        if (fragment.destroyed) {
            return;
        }

        fragment.progressBar.setVisibility(View.GONE);
        if (ok) {
            fragment.submit();
        }
    }
}
