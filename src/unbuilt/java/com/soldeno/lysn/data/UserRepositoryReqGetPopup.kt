package com.soldeno.lysn.data

import com.soldeno.lysn.data.model.api.ResponseGetPopUpList
import o.AppSettings
import o.writeTypedList

suspend fun UserRepository.reqGetPopup(): writeTypedList<ResponseGetPopUpList>? {
    val result: Result<writeTypedList<ResponseGetPopUpList>> = try {
        val settings = AppSettings.Settings.getInstance().settings
        val value: String? = settings.getString(AppSettings.properties[1])
        // When no value is stored under the second property key, an empty string is sent instead
        // of null.
        Result.success(api.getPopupList("SPORTS", value ?: "").IconCompatParcelizer())
    } catch (th: Throwable) {
        Result.failure(th)
    }
    // a failed request yields null
    return result.getOrNull()
}
