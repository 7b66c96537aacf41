/*
 * Turns an Alert into on-screen feedback. getAlert builds an Alert from a possibly null
 * BaseResponse, and showAlert resolves its text and shows a toast or dialog. The text comes from
 * the raw message, a string resource, or an error code looked up through ErrorCode. Resource
 * strings that start with a fixed prefix go through decodeString before use.
 */
package com.soldeno.lysn.domains

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import com.soldeno.lysn.R
import com.soldeno.lysn.data.model.api.BaseResponse
import java.nio.charset.StandardCharsets
import kotlin.experimental.xor
import util.ContextExtraUtil
import util.DialogHelper
import common.AppUtils

class AlertHelper {
    companion object{
        private const val key = 210.toByte()
        fun showAlert(context: Context, alert: Alert){
            // When the context is marked suppressed, no text is resolved and nothing is shown.
            if(ContextExtraUtil.isSuppressed(context)){
                return
            }
            // The text is chosen in this order: msg, then stringRes, then a nonzero errorCode.
            // With none of these, msg stays null.
            var msg = alert.msg ?: if(alert.stringRes == null){
                if(alert.errorCode != 0) {
                    ErrorCode.getErrorMessage(context, alert.errorCode, null)
                }else {
                    null
                }
            }else {
                val tmpIconVar = context.getString(alert.stringRes)
                // Resource strings with this prefix are stored encoded
                if (tmpIconVar.startsWith("#'%")) {
                    val encodedString = tmpIconVar.substring(3)
                    // This one-slot array is an out-parameter that decodeString fills.
                    val iconResult = arrayOfNulls<Any>(1)
                    decodeString(encodedString, iconResult)
                    (iconResult.get(0) as String).intern()
                }else {
                    tmpIconVar
                }
            }

            // Null or blank text shows nothing.
            if(!msg.isNullOrBlank()){
                when(alert.type){
                    AlertType.TOAST -> {
                        AppUtils.showToast(context, msg)
                    }
                    AlertType.DIALOG -> {
                        DialogHelper.createAlert(context, msg, true, null)
                    }
                    else -> {}
                }
            }
        }

        /**
         * A non-blank response msg beats a nonzero errorCode. A null response, or one with
         * neither, falls back to fallbackResId. For example, a blank msg with errorCode 5 gives
         * Alert(type, null, null, 5).
         */
        fun getAlert(type : AlertType, response : BaseResponse?, fallbackResId : Int = R.string.error_alert_message) : Alert{
            return if(response == null){
                Alert(type, null, fallbackResId)
            }else if(!response.msg.isNullOrBlank()){
                Alert(type, response.msg)
            }else if(response.errorCode != 0){
                Alert(type, null, null, response.errorCode)
            }else{
                Alert(type, null, fallbackResId)
            }
        }

        // Base64-decodes, reverses the bytes and XORs each one with the key
        @SuppressLint("NewApi")
        private fun decodeString(encodedString: String, iconResult: Array<Any?>) {
            val bytes = Base64.decode(encodedString, Base64.DEFAULT)
            val result = ByteArray(bytes.size)
            // The bytes are read back to front: with three bytes, result[0] is bytes[2] XOR key.
            for (i in bytes.indices) {
                result[i] = (bytes[bytes.size - i - 1].xor(key))
            }
            iconResult[0] = String(result, StandardCharsets.UTF_8)
        }
    }
}
