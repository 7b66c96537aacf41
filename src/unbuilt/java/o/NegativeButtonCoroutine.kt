/*
 * Sends a write request for a room through a service method resolved by reflection, but only after
 * manageSettingCoroutine returns a positive value; otherwise the listener gets false at once.
 */
package o

import retrofit2.Call
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

internal suspend fun negativeButtonCoroutine(listener: IOnRequestListener<in BaseResponse>, impl: StarTalkRepository, cryptoKey: String, roomIdx: Long) {
    // A zero or negative value reports false without making any network call.
    if (manageSettingCoroutine() <= 0L) {
        listener.onResult(false, null)
    } else {
        val impl2 = StarTalkRepository.apiService(impl)
        val baseRequest = BaseRequest()
        // The service class is resolved at runtime and its request method called by reflection.
        val item = try {
            (ClassResolver.resolve((-1 - MotionEvent.axisFromString("")).toChar(), TextUtils.lastIndexOf("", '0') + 87,
                AndroidCharacter.getMirror('0').code - 33) as Class<*>).getMethod("write",
                String::class.java, java.lang.Long.TYPE, BaseRequest::class.java)
                .invoke(impl2, cryptoKey, roomIdx, baseRequest) as Call<BaseResponse>
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when there is one.
            throw e.cause ?: e
        }
        // The result reaches the listener later through ResultRetListenerCallback.
        item.enqueue(ResultRetListenerCallback(listener))
    }
}
