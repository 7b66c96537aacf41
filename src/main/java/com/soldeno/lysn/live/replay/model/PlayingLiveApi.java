/*
 * Declares a Retrofit GET call that sends an API key header and returns the list of currently
 * playing live info.
 */
package com.soldeno.lysn.live.replay.model;

import retrofit2.Call;
import com.soldeno.lysn.live.model.LiveResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface PlayingLiveApi {
    /**
     * With encoded = true the hash goes into the URL unescaped, so slashes in it stay path
     * separators.
     */
    @GET("{hash}")
    Call<LiveResponse<List<ResponsePlayingLiveInfo>>> getPlayingLive(@Header("X-API-KEY") String apiKey, @Path(value = "hash", encoded = true) String hash);
}
