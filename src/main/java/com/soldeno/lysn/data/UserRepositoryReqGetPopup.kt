/*
 * Runs the popup list request synchronously with "SPORTS" and a key decoded from the second config
 * property, catching any thrown error so the caller gets null instead.
 */
package com.soldeno.lysn.data

import com.soldeno.lysn.data.model.api.ResponseGetPopUpList
import o.IotServerConfig
import retrofit2.Response

suspend fun UserRepository.reqGetPopup(): Response<ResponseGetPopUpList>? {
    val result: Result<Response<ResponseGetPopUpList>> = try {
        val value: String? = IotServerConfig.ApiKeyCodec.decode(IotServerConfig.PROPERTIES[1])
        Result.success(api.getPopupList("SPORTS", value ?: "").execute())
    } catch (th: Throwable) {
        Result.failure(th)
    }
    // a failed request yields null
    return result.getOrNull()
}
