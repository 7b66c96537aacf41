package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkCheckArtistSelect

class StarTalkCheckArtistSelectCallback(listener: IOnRequestListener<in ResponseGetStarTalkCheckArtistSelect>) :
    ApiCallback<ResponseGetStarTalkCheckArtistSelect> {
    private val listener: IOnRequestListener<ResponseGetStarTalkCheckArtistSelect> =
        listener as IOnRequestListener<ResponseGetStarTalkCheckArtistSelect>

    override fun onSuccess(
        call: ApiCall<ResponseGetStarTalkCheckArtistSelect>,
        response: ApiResponse<ResponseGetStarTalkCheckArtistSelect>
    ) {
        // Success only means a body arrived. Its contents are not checked here.
        listener.onResult(response.body != null, response.body)
    }

    override fun onFailure(call: ApiCall<ResponseGetStarTalkCheckArtistSelect>, e: Throwable) {
        // Errors are logged, then reported as false with no body.
        ApiErrorLogger.log(call, e)
        listener.onResult(false, null)
    }

}
