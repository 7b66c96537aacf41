package o;

import android.view.View;

/**
 * The click listener that generated bindings set on their views: each click is reported to the
 * binding with the id of the view's click source.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public interface Listener {
        void onCallbackClick(int sourceId);
    }

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onCallbackClick(this.sourceId);
    }
}
