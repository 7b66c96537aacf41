/*
 * Declares the Retrofit endpoints for the viewer side of a live session: fetching a hash and
 * session info, entering and leaving, chatting, liking, checking and spending store items, ending
 * a broadcast and reporting chat. Each method returns an unexecuted Call wrapping LiveResponse, so
 * the caller decides between execute and enqueue. Most endpoints are keyed by the liveID path
 * segment.
 */
package com.soldeno.lysn.live.player.model

import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.live.broadcaster.model.RequestBroadcasterReportChat
import com.soldeno.lysn.live.broadcaster.model.RequestItemSubtract
import com.soldeno.lysn.live.model.LiveResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PlayerApi {

    /**
     * When params is omitted, the default query map is rebuilt on every call from a fresh
     * BaseRequest via toMap.
     */
    @GET("/live/player/{liveID}/hash")
    fun getHash(@Path("liveID") liveId: String, @QueryMap params: Map<String, String> = BaseRequest().toMap()): Call<LiveResponse<ResponseGetHash>>

    /**
     * Unlike the other endpoints, this one is addressed by hash rather than liveID and sends an
     * X-API-KEY header.
     */
    @GET("/live/player/info/{hash}")
    fun getLive(@Header("X-API-KEY") auth: String, @Path("hash") hash: String): Call<LiveResponse<PlayerLive>>

    @POST("/live/player/{liveID}/enter")
    fun postPlayerEnter(@Path("liveID") liveId: String, @Body body: RequestPutLive): Call<LiveResponse<ResponsePutLive>>

    /**
     * The default body is a new BaseRequest, and the response payload is only an untyped map.
     */
    @POST("/live/player/{liveID}/leave")
    fun postPlayerLeave(@Path("liveID") liveId: String, @Body body: BaseRequest = BaseRequest()): Call<LiveResponse<Map<Any, Any>>>

    @POST("/live/chat/{liveID}/message")
    fun postMessage(@Path("liveID") liveId: String, @Body body: RequestPostMessage): Call<LiveResponse<Map<Any, Any>>>

    /**
     * likeType is an Int substituted straight into the path, so a type of 2 ends the URL with /2.
     */
    @POST("/live/like/{liveID}/{likeType}")
    fun postLike(@Path("liveID") liveId: String, @Path("likeType") type: Int, @Body body: RequestPostLike): Call<LiveResponse<Map<Any, Any>>>

    @GET("/live/store/{liveID}/item-authority")
    fun getLiveItemAuthority(@Path("liveID") id: String, @QueryMap queries: Map<String, String>): Call<LiveResponse<ResponseLiveItemAuthority>>

    @POST("/live/store/{liveID}/item-subtract")
    fun postLiveItemSubtract(@Path("liveID") id: String, @Body body: RequestItemSubtract): Call<LiveResponse<ResponseLiveItemSubtract>>

    @POST("/live/broadcaster/{liveID}/end")
    fun postBroadcasterEnd(@Path("liveID") liveId: String, @Body body: BaseRequest = BaseRequest()): Call<LiveResponse<Map<Any, Any>>>

    @POST("/live/chat/{liveID}/report")
    fun postPlayerReportChat(@Path("liveID") liveId: String, @Body body: RequestBroadcasterReportChat): Call<LiveResponse<Map<Any, Any>>>
}
