/*
 * Reloads the ContentLoader through ContentLoader.reload on every change of the observed value,
 * and ignores the value itself.
 */
package o;

import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    private ContentLoader load;

    public RefreshObserver(ContentLoader loader) {
        this.load = loader;
    }

    @Override // o.ValueObserver
    public final void onChanged(Object value) {
        ContentLoader.reload(this.load);
    }
}
