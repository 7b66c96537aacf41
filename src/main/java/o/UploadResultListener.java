/*
 * Holds a PostItemUploadTask and implements FileUploader's listener callbacks for a result code
 * and a progress percentage.
 */
package o;

final class UploadResultListener implements FileUploader.Listener {
    private PostItemUploadTask uploadTask;

    UploadResultListener(PostItemUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public final void onResult(String str, int i) {
    }

    @Override
    public final void onProgressPercentage(String str, long j) {
    }
}
