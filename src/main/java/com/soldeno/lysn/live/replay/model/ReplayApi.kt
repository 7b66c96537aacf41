/*
 * Declares the Retrofit calls for a two-step replay lookup: one maps a live ID to a hash, the
 * other maps that hash to replay info.
 */
package com.soldeno.lysn.live.replay.model

import retrofit2.Call
import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.live.model.LiveResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ReplayApi {

    /**
     * The default query map is rebuilt from BaseRequest on every call.
     */
    @GET("/live/player/{liveID}/replay/hash")
    fun getReplayHash(
        @Path("liveID") liveID: String,
        @QueryMap params: Map<String, String> = BaseRequest().toMap()
    ): Call<LiveResponse<ResponseGetReplayHash>>

    @GET("/live/player/replay/{hash}")
    fun getReplayInfo(
        @Header("X-API-KEY") apikey: String,
        @Path("hash") hash: String
    ): Call<LiveResponse<ResponseReplayInfo>>

}
