/*
 * Stateless singleton observer: each value it receives triggers PlayViewModelImpl.onPlayTimeTick.
 */
package o;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

public final class PlayTimeConsumer implements ValueObserver {
    public static final PlayTimeConsumer INSTANCE = new PlayTimeConsumer();

    private PlayTimeConsumer() {
    }

    @Override // o.ValueObserver
    public final void onChanged(Object obj) {
        // A value that is not a Long fails at this cast before the tick runs.
        Long it = (Long) obj;
        PlayViewModelImpl.onPlayTimeTick();
    }
}
