/*
 * Click listener that passes the rating fixed at construction, together with the broadcast view
 * model, to BroadcastViewModelImpl$ClickActions.handleClick; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl$ClickActions;

public final class RatingClickListener implements View.OnClickListener {
    private int rating;
    private BroadcastViewModelImpl viewModel;

    public RatingClickListener(int rating, BroadcastViewModelImpl viewModel) {
        this.rating = rating;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        BroadcastViewModelImpl$ClickActions.handleClick(this.rating, this.viewModel);
    }
}
