/*
 * Stateless singleton observer that calls PlayViewModelImpl.onCancelResult for every emitted value
 * and ignores the value itself.
 */
package o;

import androidx.lifecycle.Observer;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class CancelResultCallback implements Observer {
    public static final CancelResultCallback INSTANCE = new CancelResultCallback();

    private CancelResultCallback() {
    }

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        PlayViewModelImpl.onCancelResult();
    }
}
