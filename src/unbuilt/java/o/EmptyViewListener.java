/*
 * Implements ViewListener with empty attach, recycle and detach callbacks, so subclasses override
 * only the hooks they need.
 */
package o;

import android.view.View;

public class EmptyViewListener implements ViewListener {
    @Override // o.ViewListener
    public void onAttached(View view) {
    }

    @Override // o.ViewListener
    public void onRecycled(View view) {
    }

    @Override // o.ViewListener
    public void onDetached(View view) {
    }
}
