/*
 * Callback for updating the phone-number search flag. It reads phoneNoSearchFlag from the
 * response's mydata map, applies it to the current user info, republishes that info and reports
 * success with the body. Call failures log and report false.
 */
package o

import com.soldeno.lysn.data.UserRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutPhoneNoSearchFlag
import com.soldeno.lysn.userobject.UserInfo
import common.AppUtils

class PhoneNoSearchFlagCallback internal constructor(listener: IOnRequestListener<in ResponsePutPhoneNoSearchFlag?>, receiver: UserRepository) : Callback<ResponsePutPhoneNoSearchFlag?> {
    private val repository: UserRepository
    private val listener: IOnRequestListener<in ResponsePutPhoneNoSearchFlag?>

    init {
        this.listener = listener
        repository = receiver
    }

    override fun onFailure(call: Call<ResponsePutPhoneNoSearchFlag?>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }

    override fun onResponse(call: Call<ResponsePutPhoneNoSearchFlag?>, response: Response<ResponsePutPhoneNoSearchFlag?>) {
        val mydata = response.body()?.mydata
        val flag = if (mydata != null) {
            if (mydata is Map<*, *>) {
                // The flag is converted with AppUtils.toBoolean from whatever the map holds under
                // the phoneNoSearchFlag key.
                val phoneNoSearchFlag = AppUtils.toBoolean(mydata["phoneNoSearchFlag"])
                (repository.myUserInfo.value as UserInfo).setPhoneNoSearchFlag(phoneNoSearchFlag)
                // Reassigning the same value makes observers of myUserInfo see the in-place flag
                // change.
                repository.myUserInfo.value = repository.myUserInfo.value
                listener.onResult(true, response.body())
            }
            true
        } else false
        // A null body or null mydata reaches here with flag false and reports false with no data.
        if (!flag) {
            listener.onResult(false, null)
        }
    }
}
