/*
 * Declares the Retrofit endpoints a broadcaster uses to load, create, start, end, reconnect and
 * restart a live session, and to read its stats and manage its settings and chat. Each method
 * returns an unexecuted Call wrapping a LiveResponse, so nothing is sent until the caller executes
 * or enqueues it. GET methods default their query map to BaseRequest().toMap(), and the body-less
 * POSTs default their body to a fresh BaseRequest().
 */
package com.soldeno.lysn.live.broadcaster.model

import retrofit2.Call
import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.live.model.LiveResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface BroadcasterApi {

    // for BJ
    @GET("/live/broadcaster")
    fun getBroadcaster(
        @QueryMap params: Map<String, String> = BaseRequest().toMap()
    ): Call<LiveResponse<BroadcasterLive>>

    /**
     * Same name as the list call; the liveID path segment selects one session and returns the same
     * BroadcasterLive shape.
     */
    @GET("/live/broadcaster/{liveID}")
    fun getBroadcaster(
        @Path("liveID") liveID: String,
        @QueryMap params: Map<String, String> = BaseRequest().toMap()
    ): Call<LiveResponse<BroadcasterLive>>

    /**
     * Creating a session needs an explicit RequestPostBroadcaster body, because no default is
     * given.
     */
    @POST("/live/broadcaster")
    fun postBroadcaster(
        @Body request: RequestPostBroadcaster
    ): Call<LiveResponse<BroadcasterLive>>

    @POST("/live/broadcaster/{liveID}/start")
    fun postBroadcasterStart(
        @Path("liveID") liveID: String,
        @Body request: BaseRequest = BaseRequest()
    ): Call<LiveResponse<BroadcasterLive>>

    /**
     * The payload is an untyped map, so callers can rely only on the LiveResponse wrapper.
     */
    @POST("/live/broadcaster/{liveID}/end")
    fun postBroadcasterEnd(
        @Path("liveID") liveID: String,
        @Body request: BaseRequest = BaseRequest()
    ): Call<LiveResponse<Map<Any, Any>>>

    /**
     * Hits the stats path despite the method's name.
     */
    @GET("/live/broadcaster/{liveID}/stats")
    fun getBroadcasterState(
        @Path("liveID") liveID: String,
        @QueryMap params: Map<String, String> = BaseRequest().toMap()
    ): Call<LiveResponse<BroadcasterStats>>

    @POST("/live/broadcaster/{liveID}/settings")
    fun postBroadcasterSettings(
        @Path("liveID") liveID: String,
        @Body request: RequestBroadcasterSettings
    ): Call<LiveResponse<Map<Any, Any>>>

    /**
     * The Int code, such as BroadcasterLive.endReason, is placed directly in the path.
     */
    @GET("/live/broadcaster/endreason-msg/{endReason}")
    fun getBroadcasterEndReasonMsg(
        @Path("endReason") endReason: Int,
        @QueryMap params: Map<String, String> = BaseRequest().toMap()
    ): Call<LiveResponse<LiveEndReasonMsg>>

    // 스트리밍 재접속
    @POST("/live/broadcaster/{liveID}/reready")
    fun postBroadcastReready(
        @Path("liveID") liveID: String,
        @Body request: BaseRequest = BaseRequest()
    ): Call<LiveResponse<BroadcasterLive>>

    // 스트리밍 재시작
    @POST("/live/broadcaster/{liveID}/restart")
    fun postBroadcastRestart(
        @Path("liveID") liveID: String,
        @Body request: BaseRequest = BaseRequest()
    ): Call<LiveResponse<Map<Any, Any>>>

    @GET("/live/broadcaster/check-teenager")
    fun getBroadcasterTeenagerCheck(
        @QueryMap params: Map<String, String> = BaseRequest().toMap()
    ): Call<LiveResponse<TeenagerBubble>>

    /**
     * Unlike the other endpoints, this path is under /live/chat.
     */
    @POST("/live/chat/{liveID}/report")
    fun postBroadcasterReportChat(
        @Path("liveID") liveID: String,
        @Body request: RequestBroadcasterReportChat
    ): Call<LiveResponse<Map<Any, Any>>>

}
