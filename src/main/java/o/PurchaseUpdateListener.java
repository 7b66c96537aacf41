/*
 * Receives updated purchases and billing response codes from the billing client.
 */
package o;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(List<? extends Purchase> purchases);

    void onResponseCode(int responseCode);
}
