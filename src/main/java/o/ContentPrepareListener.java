package o;

import common.AppUtils;

/**
 * Hands the progress of a video's transcoding (0 to 50 percent of its upload, see
 * PostManager.transcodeVideoItem) on to the upload task's item listener.
 */
final class ContentPrepareListener implements AppUtils.DownloadCallback {
    private final PostItemUploadProgressListener callback;

    ContentPrepareListener(PostItemUploadProgressListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onProgressPercentage(String key, long percentage) {
        this.callback.onProgress(percentage);
    }

    @Override
    public final void onResult(String result, int code) {
    }
}
