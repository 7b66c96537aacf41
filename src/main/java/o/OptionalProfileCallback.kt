/*
 * Retrofit callback for the optional-profile request. On a response with a body, it copies region,
 * gender and birthday into the current user's info, republishes it, then reports to the listener.
 * On failure it logs the call and reports false with no data.
 */
package o

import com.soldeno.lysn.data.UserRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostUserOptionalProfile
import com.soldeno.lysn.userobject.UserInfo

class OptionalProfileCallback internal constructor(r: IOnRequestListener<in ResponsePostUserOptionalProfile?>, receiver: UserRepository) : Callback<ResponsePostUserOptionalProfile?> {
    private val repository: UserRepository
    private val listener: IOnRequestListener<in ResponsePostUserOptionalProfile?>

    init {
        listener = r
        repository = receiver
    }

    override fun onFailure(call: Call<ResponsePostUserOptionalProfile?>, t: Throwable) {
        ApiLogger.log(call, t)
        (listener as IOnRequestListener<ResponsePostUserOptionalProfile?>).onResult(false, null)
    }

    override fun onResponse(call: Call<ResponsePostUserOptionalProfile?>, response: Response<ResponsePostUserOptionalProfile?>) {
        if (response.body() != null) {
            // The existing UserInfo is changed in place and then reassigned as the same object, so
            // observers of myUserInfo see the update; the cast throws if no user info is loaded.
            val userInfo = repository.myUserInfo.value as UserInfo
            userInfo.region = response.body()!!.region
            userInfo.gender = response.body()!!.gender
            userInfo.birthday = response.body()!!.birthday
            repository.myUserInfo.value = userInfo
        }
        val iOnRequestListener = listener as IOnRequestListener<ResponsePostUserOptionalProfile?>
        val responseData = response.body()
        // Success needs a body whose ret is exactly true; a null ret counts as false, while the
        // body is still passed on.
        iOnRequestListener.onResult(responseData != null && responseData.ret == true, response.body())
    }
}
