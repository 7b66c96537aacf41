package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionHost source;
    private String key;
    private ActionItem renderer;

    public ActionClickListener(ActionHost host, String callbackKey, ActionItem renderer1) {
        source = host;
        key = callbackKey;
        renderer = renderer1;
    }

    @Override
    public final void onClick(View view) {
        ActionHost.handleAction(source, key, renderer);
    }
}
