package o;

import android.widget.AbsListView;

/** A list's scroll listener that tells its Listener when the last item of the list shows. */
public final class EndTargetNotifier implements AbsListView.OnScrollListener {
    private final Listener listener;

    public interface Listener {
        void onEndReached();
    }

    public EndTargetNotifier(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            listener.onEndReached();
        }
    }
}
