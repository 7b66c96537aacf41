package o

import com.soldeno.lysn.data.model.api.ResponseGetServerTime

/**
 * Forwards the server time result to the receiver. The receiver may be null.
 */
class ServerTimeCallback internal constructor(receiver: AppUtils.ServerTimeReceiver?) : ResponseCallback<ResponseGetServerTime?> {
    private val receiver: AppUtils.ServerTimeReceiver?

    init {
        this.receiver = receiver
    }

    override fun onSuccess(call: ApiCall<ResponseGetServerTime?>, response: ApiResponse<ResponseGetServerTime?>) {
        UserRepository.notifyReceiver(receiver, response.data)
    }

    override fun onFailure(call: ApiCall<ResponseGetServerTime?>, t: Throwable) {
        ApiErrorHandler.handle(call, t)
        // Failure still notifies the receiver, with null, so a caller waiting on the time gets an
        // answer either way.
        UserRepository.notifyReceiver(receiver, null)
    }
}
