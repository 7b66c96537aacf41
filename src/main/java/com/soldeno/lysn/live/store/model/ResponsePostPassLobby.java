/*
 * Typed store response for passing the lobby, with PassInfo as its payload.
 */
package com.soldeno.lysn.live.store.model;

import com.soldeno.lysn.data.model.api.BaseStoreResponse;

public final class ResponsePostPassLobby extends BaseStoreResponse<PassInfo> { }
