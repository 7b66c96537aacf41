package o;

import android.view.View;

/**
 * Passes every click to ListLoader.retry for the stored target.
 */
public final class ListLoaderRetryClickListener implements View.OnClickListener {

    private ListLoader target;

    public ListLoaderRetryClickListener(ListLoader target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ListLoader.retry(target);
    }
}
