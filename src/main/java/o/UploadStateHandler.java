/*
 * Receives shared upload state changes for one upload view and applies them through the calling
 * thread's message queue. The posted task copies state, progress, completed and total into the
 * view's fields, then refreshState redraws it. Updates are skipped when the view has no context.
 */
package o;

import android.os.Handler;

import com.soldeno.lysn.moim.domain.PostItem;

final class UploadStateHandler implements UploadState.StateListener {
    final MoimPostUploadView view;
    UploadStateHandler(MoimPostUploadView view) {
        this.view = view;
    }

    @Override
    public final void onStateChanged(final UploadState.State state, final int position, final int progress, PostItem postItem, final int completed, final int total) {
        if (this.view.getContext() == null) {
            return;
        }
        // new Handler() uses the calling thread's Looper and throws if that thread has none.
        // Posting defers the redraw until the current message has finished.
        Handler handler = new Handler();

        handler.post(new Runnable() {
            @Override
            public final void run() {
                MoimPostUploadView uploadView = view;

                uploadView.state = state;
                uploadView.progress = progress;
                uploadView.completed = completed;
                uploadView.total = total;

                view.refreshState();

            }
        });
    }
}
