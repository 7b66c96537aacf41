/*
 * Click handler for a post row that either reports the post's position as selected or reports the
 * auth limit, using values captured at bind time.
 */
package o;

import android.view.View;

final class SelectClickListener implements View.OnClickListener {
    /**
     * Receives the user's moim auth from PostItemAdapter's bind.
     */
    private int count;
    private PostItemAdapter.PostItemHolder holder;
    private int postion;
    private int readAuth;

    SelectClickListener(PostItemAdapter.PostItemHolder holder, int count, int readAuth, int postion) {
        this.holder = holder;
        this.count = count;
        this.readAuth = readAuth;
        this.postion = postion;
    }

    @Override
    public final void onClick(View v) {
        if (this.holder.adapter.callback != null) {
            // A user auth above the read auth blocks selection, e.g. 900 against 300 calls
            // onLimitExceeded(900, 300); with no callback a click does nothing.
            if (this.count > this.readAuth) {
                this.holder.adapter.callback.onLimitExceeded(this.count, this.readAuth);
                return;
            }
            this.holder.adapter.callback.onItemSelect(this.postion);
        }
    }
}
