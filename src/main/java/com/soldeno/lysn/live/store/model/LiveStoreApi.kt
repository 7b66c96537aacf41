/*
 * Retrofit interface for the live store: it enters or passes the lobby, fetches coin and item
 * lists for a liveID path value, and posts item orders and purchase checks. Each method returns an
 * unexecuted Call that the caller must execute or enqueue. Lobby bodies default to a new
 * BaseLiveStoreRequest, and list queries default to BaseRequest().toMap().
 */
package com.soldeno.lysn.live.store.model

import retrofit2.Call
import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.data.model.api.BaseStoreResponse
import com.soldeno.lysn.live.model.LiveResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.QueryMap

// API : 상점
interface LiveStoreApi{
    /**
     * Result codes are held as strings, so a comparison must match the text exactly and not a
     * number.
     */
    companion object{
        const val RESPONSE_CODE_SUCCESS = "success"
        const val RESPONSE_NOT_ENOUGH_COIN = "10011"
        const val RESPONSE_EXPIRED_SUBSCRIBE = "10012"
        const val RESPONSE_IS_BLOCK_USER = "10013"
        const val RESPONSE_ETC = "10019"
    }
    // 상점 입장
    @POST("/dontalkshop/startalk/enterLobby")
    fun postEnterLobby(@Body body: BaseLiveStoreRequest = BaseLiveStoreRequest()): Call<ResponsePostEnterLobby>

    /**
     * Takes the same default body as postEnterLobby and differs only in its path and response
     * type.
     */
    @POST("/dontalkshop/startalk/passLobby")
    fun postPassLobby(@Body body: BaseLiveStoreRequest = BaseLiveStoreRequest()): Call<ResponsePostPassLobby>

    // 코인 아이템 목록
    @GET("/live/store/{liveID}/coin-list")
    fun getLiveCoinList(@Path("liveID") liveID: String,
                        @QueryMap queryMap: Map<String, String> = BaseRequest().toMap()): Call<LiveResponse<ResponseGetCoinList>>

    // 상점 아이템 목록
    @GET("/live/store/{liveID}/item-list")
    fun getLiveItemList(@Path("liveID") liveID: String,
                        @QueryMap queryMap: Map<String, String> = BaseRequest().toMap()): Call<LiveResponse<ResponseGetItemList>>

    // 상점 아이템 구매 요청
    @POST("/dontalkshop/live/orderLiveItem")
    fun postOrderLiveItem(@Body body: RequestPostOrderLiveItem): Call<BaseStoreResponse<ResponsePostOrderLiveItem>>
    // 상점 아이템 구매 체크
    @POST("/dontalkshop/live/checkForLiveItemBuying")
    fun postCheckForLiveItemBuying(@Body body: RequestPostCheckForLiveItemBuying): Call<BaseStoreResponse<ResponsePostCheckForLiveItemBuying>>
}
