/*
 * Carries OSID and a store order ID for one purchase, with constants for a failure reason and two
 * item types. The order ID has no setter.
 */
package com.soldeno.lysn.store;

public class PurchaseInfo{

    String OSID = null;
    String dStoreOrderID = null;

    public static final String PURCHASE_FAILED_REASON_NETWORK_ERROR = "90001";

    public static final int PURCHASE_ITEM_TYPE_COIN = 0;
    public static final int PURCHASE_ITEM_TYPE_VOUCHER = 2;

    public String getdStoreOrderID() {
        return dStoreOrderID;
    }

    public String getOSID() {
        return OSID;
    }

    public void setOSID(String OSID) {
        this.OSID = OSID;
    }
}
