/*
 * Click listener that captures one product's index, product id and billing-library purchase at
 * construction and passes them with the view model to
 * CoinChargeViewModelImpl$PurchaseActions.onPurchaseClick on each click.
 */
package common;

import android.view.View;

import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeViewModelImpl;
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeViewModelImpl$PurchaseActions;

public final class PurchaseClickListener implements View.OnClickListener {
    private CoinChargeViewModelImpl viewModel;
    private com.android.billingclient.api.Purchase purchase;
    private String productId;
    /**
     * Position of the product, fixed when the listener is created.
     */
    private int index;

    public PurchaseClickListener(CoinChargeViewModelImpl coinChargeViewModelImpl, int index, String productId, com.android.billingclient.api.Purchase purchase) {
        this.viewModel = coinChargeViewModelImpl;
        this.index = index;
        this.productId = productId;
        this.purchase = purchase;
    }

    @Override
    public final void onClick(View view) {
        CoinChargeViewModelImpl$PurchaseActions.onPurchaseClick(this.viewModel, this.index, this.productId, this.purchase);
    }
}
