/*
 * Forwards the team-room profile reply to the listener, and logs and reports false when the call
 * itself fails.
 */
package o

import app.ApiLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutTeamRoomProfile

class TeamRoomProfileCallback(listener: IOnRequestListener<in ResponsePutTeamRoomProfile>) :
    Callback<ResponsePutTeamRoomProfile> {
    private val listener: IOnRequestListener<ResponsePutTeamRoomProfile> =
        listener as IOnRequestListener<ResponsePutTeamRoomProfile>

    override fun onResponse(
        call: Call<ResponsePutTeamRoomProfile>,
        response: Response<ResponsePutTeamRoomProfile>
    ) {
        // Any HTTP response is reported as success, even an error status whose body is null, so
        // the listener can receive true with null.
        listener.onResult(true, response.body())
    }

    override fun onFailure(call: Call<ResponsePutTeamRoomProfile>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }

}
