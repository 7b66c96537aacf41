package com.soldeno.lysn.live.replay.model

import retrofit2.Call
import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.live.model.LiveResponse
import o.RequestGetFriendRequestedList
import o.RequestGetMembershipInfo
import o.getUpgradeYn
import o.isStatusChange

interface ReplayApi {

    /**
     * Its hashUrl becomes the {hash} segment of getReplayInfo, so this call must come first.
     */
    @isStatusChange(RemoteActionCompatParcelizer = "/live/player/{liveID}/replay/hash")
    fun getReplayHash(
        @RequestGetMembershipInfo(`MediaBrowserCompat$CustomActionResultReceiver` = "liveID") liveID: String,
        @getUpgradeYn params: Map<String, String> = BaseRequest().toMap()
    ): Call<LiveResponse<ResponseGetReplayHash>>

    /**
     * Takes the live API key as X-API-KEY, empty when none is configured.
     */
    @isStatusChange(RemoteActionCompatParcelizer = "/live/player/replay/{hash}")
    fun getReplayInfo(
        @RequestGetFriendRequestedList(IconCompatParcelizer = "X-API-KEY") apikey: String,
        @RequestGetMembershipInfo(`MediaBrowserCompat$CustomActionResultReceiver` = "hash") hash: String
    ): Call<LiveResponse<ResponseReplayInfo>>

}
