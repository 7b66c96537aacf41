/*
 * Stateless singleton observer that ignores each emitted value and calls
 * PlayViewModelImpl.onListResult.
 */
package o;

import androidx.lifecycle.Observer;
import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class ListResultCallback implements Observer {
    public static final ListResultCallback INSTANCE = new ListResultCallback();

    private ListResultCallback() {
    }

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        PlayViewModelImpl.onListResult();
    }
}
