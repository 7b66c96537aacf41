/*
 * Click listeners that capture values at construction and forward each click to code reached
 * through a PurchaseItemBinding. The outer listener passes its stored position, product id and
 * Purchase to handlePurchase. The nested StoreClickListener hands the binding's this$1.this$0 to
 * StoreWebViewActivity.handleStoreClick.
 */
package o;

import android.view.View;

import com.android.billingclient.api.Purchase;

public final class PurchaseClickListener implements View.OnClickListener {
    private PurchaseItemBinding binding;
    private int position;
    private String productId;
    private Purchase purchase;

    public PurchaseClickListener(PurchaseItemBinding purchaseItemBinding, int position, String productId, Purchase purchase) {
        this.binding = purchaseItemBinding;
        this.position = position;
        this.productId = productId;
        this.purchase = purchase;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored; only the values captured at construction reach
        // handlePurchase.
        this.binding.this$1.handlePurchase(this.position, this.productId, this.purchase);
    }

    public static final class StoreClickListener implements View.OnClickListener {
        private PurchaseItemBinding binding;

        public StoreClickListener(PurchaseItemBinding purchaseItemBinding) {
            this.binding = purchaseItemBinding;
        }

        @Override
        public final void onClick(View view) {
            StoreWebViewActivity.handleStoreClick(this.binding.this$1.this$0);
        }

        public static String viewModelClassName() {
            return "com.soldeno.lysn.authentication.ProtectorVerifyViewModel";
        }
    }
}
