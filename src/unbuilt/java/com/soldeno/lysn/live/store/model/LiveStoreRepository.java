package com.soldeno.lysn.live.store.model;

import com.soldeno.lysn.data.model.api.BaseStoreResponse;

import o.getLastChatIdx;

/**
 * Each method returns Object and delivers its typed response through the trailing continuation
 * parameter; item and coin lists also take a key.
 */
public interface LiveStoreRepository {
    Object requestCheckForLiveItemBuying(RequestPostCheckForLiveItemBuying requestPostCheckForLiveItemBuying, getLastChatIdx<? super BaseStoreResponse<ResponsePostCheckForLiveItemBuying>> continuation);

    Object requestCoinList(String key, getLastChatIdx<? super ResponseGetCoinList> continuation);

    Object requestEnterLobby(getLastChatIdx<? super ResponsePostEnterLobby> continuation);

    Object requestLiveItemList(String key, RequestGetItemList requestGetItemList, getLastChatIdx<? super ResponseGetItemList> continuation);

    Object requestOrderLiveItem(RequestPostOrderLiveItem requestPostOrderLiveItem, getLastChatIdx<? super BaseStoreResponse<ResponsePostOrderLiveItem>> continuation);

    Object requestPassLobby(getLastChatIdx<? super ResponsePostPassLobby> continuation);
}
