/*
 * A stateless singleton lifecycle Observer. It ignores the emitted value and calls
 * BroadcastViewModelImpl.onBroadcastListChanged on every change.
 */
package o;

import androidx.lifecycle.Observer;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class BroadcastListCallback implements Observer {
    public static final BroadcastListCallback INSTANCE = new BroadcastListCallback();

    private BroadcastListCallback() {
    }

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        BroadcastViewModelImpl.onBroadcastListChanged();
    }
}
