package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.store.PurchaseInfo;

/**
 * Reply of confirming a store order: the purchase in contents.
 */
public class ResponsePostConfirmOrder extends BaseStoreResponse<PurchaseInfo> {
}
