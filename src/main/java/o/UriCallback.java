/*
 * Completes a single-image upload for ProfileSettingFragment. Unless the fragment is destroyed, it
 * hides the progress bar and calls submit only on success; on failure nothing is submitted.
 */
package o;

import android.net.Uri;
import android.view.View;

final class UriCallback implements ProfileImageHelper.SingleCallback {
    private ProfileSettingFragment fragment;

    UriCallback(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean ok, String uploadId, Uri imageUri) {
        if (fragment.destroyed) {
            return;
        }

        fragment.progressBar.setVisibility(View.GONE);
        if (ok) {
            fragment.submit();
        }
    }
}
