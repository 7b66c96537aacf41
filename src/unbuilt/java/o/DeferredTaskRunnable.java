/*
 * Holds a TalkInfo until RemoteActionCompatParcelizer is called. It then passes the TalkInfo to
 * owner's MediaMetadataCompat.read, but only when setOnApplyWindowInsetsListener.write() returns
 * true; otherwise the call does nothing.
 */
package o;

import com.soldeno.lysn.TalkInfo;

public final class DeferredTaskRunnable implements suppressLayout.read {
    private setLayoutManager owner;
    private TalkInfo target;

    public DeferredTaskRunnable(setLayoutManager layoutManager, TalkInfo fullLifecycleObserverAdapter) {
        this.owner = layoutManager;
        this.target = fullLifecycleObserverAdapter;
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        setLayoutManager layoutManager = this.owner;
        TalkInfo fullLifecycleObserverAdapter = this.target;
        if (setOnApplyWindowInsetsListener.write()) {
            layoutManager.MediaMetadataCompat.read(fullLifecycleObserverAdapter);
        }
    }
}
