package com.soldeno.lysn.live.replay.model;

import retrofit2.Call;
import com.soldeno.lysn.live.model.LiveResponse;

import java.util.List;

import o.RequestGetFriendRequestedList;
import o.RequestGetMembershipInfo;
import o.isStatusChange;

public interface PlayingLiveApi {
    /**
     * The hash argument fills the {hash} placeholder, and apiKey is bound under the name
     * X-API-KEY.
     */
    @isStatusChange(RemoteActionCompatParcelizer = "{hash}")
    Call<LiveResponse<List<ResponsePlayingLiveInfo>>> getPlayingLive(@RequestGetFriendRequestedList(IconCompatParcelizer = "X-API-KEY") String apiKey, @RequestGetMembershipInfo(IconCompatParcelizer = true, MediaBrowserCompat$CustomActionResultReceiver = "hash") String hash);
}
