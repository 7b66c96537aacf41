/*
 * Routes each click to ActionHost.handleAction with the host, callback key and item stored at
 * construction; the clicked view itself is not passed on.
 */
package o;

import android.view.View;

public final class ActionHostClickListener implements View.OnClickListener {
    private ActionHost source;
    private String key;
    private ActionItem renderer;

    public ActionHostClickListener(ActionHost host, String callbackKey, ActionItem renderer1) {
        source = host;
        key = callbackKey;
        renderer = renderer1;
    }

    @Override
    public final void onClick(View view) {
        ActionHost.handleAction(source, key, renderer);
    }
}
