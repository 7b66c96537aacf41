/*
 * Forwards any click on its view to the write action of the BuyOrNotViewModelImpl it was built
 * with, through the static BuyOrNotViewModelImpl$Actions.onWriteClick helper, and ignores which
 * view was clicked.
 */
package o;

import android.view.View;

import com.soldeno.lysn.live.store.item.buy_or_not.BuyOrNotViewModelImpl;
import com.soldeno.lysn.live.store.item.buy_or_not.BuyOrNotViewModelImpl$Actions;

public final class BuyOrNotWriteClickListener implements View.OnClickListener {
    private BuyOrNotViewModelImpl viewModel;

    public BuyOrNotWriteClickListener(BuyOrNotViewModelImpl buyOrNotViewModelImpl) {
        this.viewModel = buyOrNotViewModelImpl;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BuyOrNotViewModelImpl$Actions.onWriteClick(this.viewModel);
    }
}
