package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.store.PurchaseInfo;

/**
 * Reply of opening a store order: the purchase in contents.
 */
public class ResponsePostTempOrder extends BaseStoreResponse<PurchaseInfo> {
}
