package com.soldeno.lysn.data.model.api;

/**
 * Reply of restoring store orders.
 */
public class ResponsePostSetAppStoreRestoreOrder extends BaseStoreResponse<Object> {
}
