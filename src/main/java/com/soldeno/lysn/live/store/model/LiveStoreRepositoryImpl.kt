/*
 * Fetches coin and item lists for a live ID, and posts purchase checks, orders and lobby enter and
 * pass requests. It uses two lazily created clients that share the LiveStoreApi interface but have
 * different base URLs. The two list calls use the live store URL and return only the inner data.
 * The other calls use the store URL and return the whole parsed body.
 */
package com.soldeno.lysn.live.store.model

import com.soldeno.lysn.data.model.api.BaseStoreResponse
import common.ApiClientBuilder
import common.ServerUrls
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveStoreRepositoryImpl @Inject constructor(): LiveStoreRepository {
    /**
     * Built on first use, so the URL is read then rather than at injection, and reused by later
     * calls on this instance.
     */
    private val liveStoreClient by lazy {
        ApiClientBuilder().build(ServerUrls.getLiveStoreUrl()).create(LiveStoreApi::class.java)
    }

    /**
     * Only the purchase and lobby calls use this client.
     */
    private val storeClient by lazy {
        ApiClientBuilder().build(ServerUrls.getStoreUrl()).create(LiveStoreApi::class.java)
    }

    // Every request runs on the IO dispatcher and yields null when the call fails.
    override suspend fun requestCoinList(liveID: String): ResponseGetCoinList? {
        return withContext(Dispatchers.IO) {
            try {
                // execute() blocks, hence the IO dispatcher; a missing body or data also ends as
                // null, so callers cannot tell it from a failed call.
                liveStoreClient.getLiveCoinList(liveID).execute()
            } catch (throwable: Throwable) {
                null
            }
        }?.body()?.data
    }

    override suspend fun requestLiveItemList(liveID: String, param: RequestGetItemList): ResponseGetItemList? {
        return withContext(Dispatchers.IO) {
            try {
                // toMap() flattens the request object into the call's parameters.
                liveStoreClient.getLiveItemList(liveID, param.toMap()).execute()
            } catch (throwable: Throwable) {
                null
            }
        }?.body()?.data
    }

    /**
     * The whole BaseStoreResponse wrapper is returned, so the caller reads any status fields
     * itself.
     */
    override suspend fun requestCheckForLiveItemBuying(body: RequestPostCheckForLiveItemBuying): BaseStoreResponse<ResponsePostCheckForLiveItemBuying>? {
        return withContext(Dispatchers.IO) {
            try {
                storeClient.postCheckForLiveItemBuying(body).execute()
            } catch (throwable: Throwable) {
                null
            }
        }?.body()
    }

    override suspend fun requestOrderLiveItem(body: RequestPostOrderLiveItem): BaseStoreResponse<ResponsePostOrderLiveItem>? {
        return withContext(Dispatchers.IO) {
            try {
                storeClient.postOrderLiveItem(body).execute()
            } catch (throwable: Throwable) {
                null
            }
        }?.body()
    }

    override suspend fun requestEnterLobby(): ResponsePostEnterLobby? {
        return withContext(Dispatchers.IO) {
            try {
                storeClient.postEnterLobby().execute()
            } catch (throwable: Throwable) {
                null
            }
        }?.body()
    }

    override suspend fun requestPassLobby(): ResponsePostPassLobby? {
        return withContext(Dispatchers.IO) {
            try {
                storeClient.postPassLobby().execute()
            } catch (throwable: Throwable) {
                null
            }
        }?.body()
    }
}
