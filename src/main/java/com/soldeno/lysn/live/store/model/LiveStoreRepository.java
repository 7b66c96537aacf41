/*
 * Suspending contract for the live store's network calls. It covers keyed item-list and coin-list
 * fetches, a purchase check and an order that return wrapped store responses, and calls to enter
 * and pass the lobby. Each method takes a Continuation and returns Object, following the Kotlin
 * coroutine calling convention.
 */
package com.soldeno.lysn.live.store.model;

import kotlin.coroutines.Continuation;
import com.soldeno.lysn.data.model.api.BaseStoreResponse;


public interface LiveStoreRepository {
    Object requestCheckForLiveItemBuying(RequestPostCheckForLiveItemBuying requestPostCheckForLiveItemBuying, Continuation<? super BaseStoreResponse<ResponsePostCheckForLiveItemBuying>> continuation);

    Object requestCoinList(String key, Continuation<? super ResponseGetCoinList> continuation);

    Object requestEnterLobby(Continuation<? super ResponsePostEnterLobby> continuation);

    Object requestLiveItemList(String key, RequestGetItemList requestGetItemList, Continuation<? super ResponseGetItemList> continuation);

    Object requestOrderLiveItem(RequestPostOrderLiveItem requestPostOrderLiveItem, Continuation<? super BaseStoreResponse<ResponsePostOrderLiveItem>> continuation);

    Object requestPassLobby(Continuation<? super ResponsePostPassLobby> continuation);
}
