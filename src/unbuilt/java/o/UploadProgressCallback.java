/*
 * Reflects upload progress of ChatRoomBackgroundFragment's media queue in its views and decides
 * what follows the run. onProgress swaps the loading view for the progress bar and shows the index
 * of total; onFinished posts a full bar and the success count to the UI thread; onQueueDone hides
 * the bar, clears the fragment's uploading flag, then closes the screen on an empty queue or
 * reports true to the callback otherwise.
 */
package o;

import common.AppUtils;
import android.content.Context;

import java.util.Queue;

final class UploadProgressCallback implements ChatRoomBackgroundFragment.UploadListener {
    final ChatRoomBackgroundFragment                    fragment;
    private Context                                     context;
    /**
     * May be null; each call is guarded.
     */
    private AppUtils.ResultListener                      callback;

    @Override
    public final void onFinished(final int finishSuccessImageCount, final int imageCount) {
        final UploadProgressCallback self = this;
        // View updates are posted to the UI thread here, while onProgress changes views directly
        // and so must already run on it.
        fragment.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                self.fragment.progressBar.setProgress(100);
                // Shows successful uploads against the total, e.g. 3 of 5.
                ChatRoomBackgroundFragment.showUploadCount(self.fragment, finishSuccessImageCount, imageCount);
            }
        });
    }

    @Override
    public final void onProgress(int percent, int index, int total) {
        this.fragment.loadingView.setVisibility(8);
        ChatRoomBackgroundFragment.showUploadCount(this.fragment, index, total);
        this.fragment.progressBar.setProgress(percent);
        this.fragment.progressBar.setVisibility(0);
        this.fragment.progressBar.invalidate();
    }

    @Override
    public final void onQueueDone(Queue<ChatRoomBackgroundFragment.MediaItem> queue) {
        this.fragment.progressBar.setVisibility(8);
        // Cleared before the empty check so that both exits leave uploading false.
        this.fragment.uploading = false;
        if (queue == null || queue.size() == 0) {
            ChatRoomBackgroundFragment chatRoomBackgroundFragment = this.fragment;
            Context context = this.context;
            if (chatRoomBackgroundFragment.launchOnFinish) {
                // Started before finish so another screen opens as this one closes.
                ScreenLauncher.launch(context, null, null, LaunchOptions.DEFAULT);
            }
            chatRoomBackgroundFragment.finish();
            return;
        }
        // A non-empty queue shows the loading view again and reports success to the callback, if
        // one is set.
        this.fragment.loadingView.setVisibility(0);
        if (this.callback != null) {
            this.callback.onResult(true);
        }
    }

    UploadProgressCallback(ChatRoomBackgroundFragment chatRoomBackgroundFragment, Context context, AppUtils.ResultListener resultListener) {
        this.fragment = chatRoomBackgroundFragment;
        this.context = context;
        this.callback = resultListener;
    }
}
