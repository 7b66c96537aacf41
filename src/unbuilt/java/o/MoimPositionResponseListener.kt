package o

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.moim.domain.MoimAPIResponseData

/**
 * Reports position lists. Success is true whenever any response arrives, even one without data.
 */
class MoimPositionResponseListener(callback: MoimPostManager.PositionCallback?) :
    IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private val callback: MoimPostManager.PositionCallback?

    init {
        this.callback = callback
    }

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            callback?.onPositions(true, null)
            return
        }
        val data: MoimAPIResponseData? = response.data
        val positionInfoList = if (data == null) null else data.positionInfoList
        val errorCode = response.errorCode
        // The callback receives only the list, so a null list is its only sign of a server error;
        // no toast is shown.
        callback?.onPositions(true, positionInfoList)
    }

    override fun onFailure(t: Throwable) {
        callback?.onPositions(false, null)
    }
}
