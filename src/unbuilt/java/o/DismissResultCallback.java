/*
 * Stateless singleton observer that calls PlayViewModelImpl.onDismissResult for each emitted value
 * and never reads the value.
 */
package o;

import androidx.lifecycle.Observer;
import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class DismissResultCallback implements Observer {
    public static final DismissResultCallback INSTANCE = new DismissResultCallback();

    private DismissResultCallback() {
    }

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        PlayViewModelImpl.onDismissResult();
    }
}
