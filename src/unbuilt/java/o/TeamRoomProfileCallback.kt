package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutTeamRoomProfile

class TeamRoomProfileCallback(listener: IOnRequestListener<in ResponsePutTeamRoomProfile>) :
    ApiCallback<ResponsePutTeamRoomProfile> {
    private val listener: IOnRequestListener<ResponsePutTeamRoomProfile> =
        listener as IOnRequestListener<ResponsePutTeamRoomProfile>

    override fun onSuccess(
        call: ApiCall<ResponsePutTeamRoomProfile>,
        response: ApiResponse<ResponsePutTeamRoomProfile>
    ) {
        // Any delivered response counts as success, even with a null body. Unlike the other
        // callbacks, no ret flag or field is checked.
        listener.onResult(true, response.body)
    }

    override fun onFailure(call: ApiCall<ResponsePutTeamRoomProfile>, e: Throwable) {
        ApiErrorLogger.log(call, e)
        listener.onResult(false, null)
    }

}
