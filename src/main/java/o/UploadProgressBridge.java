/*
 * Connects UploadTask to CalendarSaver. Per-item results and progress are posted as runnables that
 * notify the saver's state listener, and the finished list decides whether the saver moves to
 * UPLOAD_COMPLETE or FAIL before advance() continues.
 */
package o;

import android.os.Handler;

import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;

//Bridge class to call CalendarSaver's methods.
final class UploadProgressBridge implements CalendarSaver.UploadListener {
    final CalendarSaver owner;

    UploadProgressBridge(CalendarSaver owner) {
        this.owner = owner;
    }

    @Override
    public final void onUploadResult(int itemCount, int val, int finish) {
        // new Handler() binds to the calling thread's looper. These calls come from
        // onProgressUpdate on the main thread, so the runnable runs there on a later pass.
        Handler handler = new Handler();
        handler.post(new ProgressUpdateRunnable(this, itemCount, val, finish));
    }

    @Override
    public final void onUploadProgress(int itemCount, int val, int finish) {
        Handler handler = new Handler();
        handler.post(new ProgressDoneRunnable(this, itemCount, val, finish));
    }

    @Override
    public final void onUploadFinished(ArrayList<PostItem> uploadItems) {
        // A shorter list gives FAIL with 10005, and advance() then stores the event in
        // failedEvent. Equal sizes or a null list give UPLOAD_COMPLETE, which advance() turns into
        // REGIST.
        if (uploadItems != null && uploadItems.size() != owner.attachItems.size()) {
            owner.state = CalendarSaver.SaveState.FAIL;
            if (owner.stateListener != null) {
                int count = owner.attachItems.size();
                owner.stateListener.onStateChanged(owner.state, 10005);
            }
        } else {
            owner.state = CalendarSaver.SaveState.UPLOAD_COMPLETE;
            if (owner.stateListener != null) {
                int count = owner.attachItems.size();
                count = owner.attachItems.size();
                owner.stateListener.onStateChanged(owner.state, 10000);
            }
        }
        owner.advance();
    }
}
