/*
 * A single shared observer that calls BroadcastViewModelImpl.onFlagChanged on every change without
 * passing the value on. The cast throws if anything other than a Boolean or null is delivered.
 */
package o;

import androidx.lifecycle.Observer;
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class Player implements Observer {
    public static final Player INSTANCE = new Player();

    private Player() {
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        BroadcastViewModelImpl.onFlagChanged();
    }
}
