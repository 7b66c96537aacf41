/*
 * Passes the artist-select check reply straight to the listener without inspecting its contents,
 * and logs transport failures.
 */
package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkCheckArtistSelect

class StarTalkCheckArtistSelectCallback(listener: IOnRequestListener<in ResponseGetStarTalkCheckArtistSelect>) :
    Callback<ResponseGetStarTalkCheckArtistSelect> {
    private val listener: IOnRequestListener<ResponseGetStarTalkCheckArtistSelect> =
        listener as IOnRequestListener<ResponseGetStarTalkCheckArtistSelect>

    override fun onResponse(
        call: Call<ResponseGetStarTalkCheckArtistSelect>,
        response: Response<ResponseGetStarTalkCheckArtistSelect>
    ) {
        // Success here only means a body was parsed. With Retrofit an error status leaves the body
        // null, which gives false with null, and any flags inside the body are left for the
        // listener to read.
        listener.onResult(response.body() != null, response.body())
    }

    override fun onFailure(call: Call<ResponseGetStarTalkCheckArtistSelect>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }

}
