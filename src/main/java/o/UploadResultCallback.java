/*
 * Completion handler for re-uploading the user profile bitmap: while the fragment is active with a
 * listener, it recycles the bitmap and either continues to uploadImagesIfNeeded or hides progress.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;

final class UploadResultCallback implements ProfileImageHelper.DualCallback {
    private OpenChatProfileEditFragment fragment;
    private Bitmap bitmap;

    UploadResultCallback(OpenChatProfileEditFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void onComplete(boolean isSuccess, String bgImgKey, Uri bgImgUri, String bgThumbImgKey,
                                      Uri bgThumbImgUri) {
        if (this.fragment.isInactive())
            return;
        if (this.fragment.listener == null)
            return;

        // Recycled before branching, since neither following step reads it.
        if (this.bitmap != null)
            this.bitmap.recycle();
        if (isSuccess) {
            this.fragment.uploadImagesIfNeeded();
        } else {
            this.fragment.listener.showProgress(false);
        }

    }
}
