/*
 * Typed store response for ordering a live item, with ProductInfo as its payload.
 */
package com.soldeno.lysn.live.store.model;

import com.soldeno.lysn.data.model.api.BaseStoreResponse;

public final class ResponsePostOrderLiveItem extends BaseStoreResponse<ProductInfo> { }
