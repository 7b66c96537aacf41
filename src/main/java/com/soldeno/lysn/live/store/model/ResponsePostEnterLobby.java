/*
 * Typed store response for entering the lobby, with WaitInfo as its payload.
 */
package com.soldeno.lysn.live.store.model;

import com.soldeno.lysn.data.model.api.BaseStoreResponse;

public final class ResponsePostEnterLobby extends BaseStoreResponse<WaitInfo> { }
