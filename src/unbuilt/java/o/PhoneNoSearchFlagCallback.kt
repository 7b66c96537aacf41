package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutPhoneNoSearchFlag
import com.soldeno.lysn.userobject.UserInfo
import common.AppUtils

class PhoneNoSearchFlagCallback internal constructor(listener: IOnRequestListener<in ResponsePutPhoneNoSearchFlag?>, receiver: UserRepository) : ResponseCallback<ResponsePutPhoneNoSearchFlag?> {
    private val repository: UserRepository
    private val listener: IOnRequestListener<in ResponsePutPhoneNoSearchFlag?>

    init {
        this.listener = listener
        repository = receiver
    }

    override fun onFailure(call: ApiCall<ResponsePutPhoneNoSearchFlag?>, t: Throwable) {
        ApiErrorHandler.handle(call, t)
        listener.onResult(false, null)
    }

    /**
     * User info is updated only when mydata is a Map. Its phoneNoSearchFlag entry is converted
     * with AppUtils.toBoolean.
     */
    override fun onSuccess(call: ApiCall<ResponsePutPhoneNoSearchFlag?>, response: ApiResponse<ResponsePutPhoneNoSearchFlag?>) {
        val mydata = response.data?.mydata
        val flag = if (mydata != null) {
            if (mydata is Map<*, *>) {
                val phoneNoSearchFlag = AppUtils.toBoolean(mydata["phoneNoSearchFlag"])
                (UserRepository.userInfoData(repository).value as UserInfo).setPhoneNoSearchFlag(phoneNoSearchFlag)
                // Observers are notified before the listener receives true and the response data.
                UserRepository.notifyUserInfoChanged(repository)
                listener.onResult(true, response.data)
            }
            true
        } else false
        // Null data or null mydata reports false with no data.
        if (!flag) {
            listener.onResult(false, null)
        }
    }
}
