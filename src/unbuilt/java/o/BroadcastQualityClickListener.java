/*
 * Click handler that passes the view model and the quality string captured at construction to
 * BroadcastViewModelImpl.setQuality on each click; the clicked view is not used.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

public final class BroadcastQualityClickListener implements View.OnClickListener {
    private BroadcastViewModelImpl viewModel;
    private String quality;

    public BroadcastQualityClickListener(BroadcastViewModelImpl viewModel, String quality) {
        this.viewModel = viewModel;
        this.quality = quality;
    }

    @Override
    public final void onClick(View v)
    {
        BroadcastViewModelImpl.setQuality(viewModel, quality);
    }
}
