/*
 * An Observer that ignores the changed value and, on each change, calls the static
 * ChunkHost.onStateChanged with its stored host.
 */
package o;

import androidx.lifecycle.Observer;

public final class ChunkStateObserver implements Observer {
    private ChunkHost chunk;

    public ChunkStateObserver(ChunkHost chunk) {
        this.chunk = chunk;
    }

    @Override
    public final void onChanged(Object obj) {
        ChunkHost.onStateChanged(this.chunk);
    }
}
