/*
 * Singleton ValueObserver that calls PlayViewModelImpl.onNegativeIconResult each time it is
 * notified, without reading the value passed in.
 */
package o;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class NegativeIconCallback implements ValueObserver {
    public static final NegativeIconCallback INSTANCE = new NegativeIconCallback();

    private NegativeIconCallback() {
    }

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        PlayViewModelImpl.onNegativeIconResult();
    }
}
