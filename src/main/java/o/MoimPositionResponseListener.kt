/*
 * Passes the position list from a moim reply to a PostManager.LocationsListener. A null reply, or
 * a reply with no data, still arrives as onLocations(true, null), so a null list alone does not
 * signal failure. Only onFailure reports false.
 */
package o

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener
import com.soldeno.lysn.data.model.api.MoimBaseResponse
import com.soldeno.lysn.moim.domain.MoimAPIResponseData
import app.PostManager

class MoimPositionResponseListener(callback: PostManager.LocationsListener?) :
    IOnMoimBaseRequestListener<MoimAPIResponseData> {

    private val callback: PostManager.LocationsListener?

    init {
        this.callback = callback
    }

    override fun onResponse(response: MoimBaseResponse<MoimAPIResponseData>?) {
        if (response == null) {
            callback?.onLocations(true, null)
            return
        }
        val data: MoimAPIResponseData? = response.data
        // When the reply has no data, the list is null but is still sent with success true.
        val positionInfoList = if (data == null) null else data.positionInfoList
        val errorCode = response.errorCode
        callback?.onLocations(true, positionInfoList)
    }

    override fun onFailure(t: Throwable) {
        callback?.onLocations(false, null)
    }
}
