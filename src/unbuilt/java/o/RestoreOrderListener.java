/*
 * Receives the store's answer to a subscription restore for the given purchases and reports it to
 * StoreScreen's callbacks. It skips everything if the screen is closing. On success, every
 * purchase token goes to the screen's purchase handler, RestoreStatus is set to true and
 * completion is signalled. On failure, RestoreStatus is set to false and the response's code and
 * message are passed on, or two nulls when no response came.
 */
package o;

import com.android.billingclient.api.Purchase;
import com.soldeno.lysn.data.model.api.BaseStoreResponse;

import java.util.List;

public final class RestoreOrderListener implements com.soldeno.lysn.data.model.api.IOnStoreRequestListener<Object> {
    private StoreScreen.StoreCallbacks owner;
    private List<Purchase> purchases;

    public RestoreOrderListener(StoreScreen.StoreCallbacks callbacks, List<Purchase> list) {
        this.owner = callbacks;
        this.purchases = list;
    }

    public final void onResult(boolean success, BaseStoreResponse<Object> baseStoreResponse) {
        if (!StoreScreen.isClosing(this.owner.outer)) {
            this.owner.outer.progressView.setVisibility(8);
            if (success) {
                for (Purchase purchase : this.purchases) {
                    this.owner.outer.purchaseHandler.handleToken(purchase.getPurchaseToken());
                }
                RestoreStatus.update(true);
                this.owner.callOnRestoreSubscribeOrderComplete();
                return;
            }
            RestoreStatus.update(false);
            if (baseStoreResponse != null) {
                this.owner.callOnRestoreSubscribeOrderFailed(baseStoreResponse.getCode(), baseStoreResponse.getMessage());
            } else {
                this.owner.callOnRestoreSubscribeOrderFailed(null, null);
            }
        }
    }
}
