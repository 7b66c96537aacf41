/*
 * Passes the outcome of a WebView OIDC page back to the hosting Activity as an Activity result.
 * Each JavaScript-exposed method posts its arguments to the main thread. There, a private
 * counterpart checks the activity with AppUtils, sets a result code and extras, and finishes the
 * activity. The caller tells sign-up, sign-in and drop-out apart by the negative result code and
 * reads the values under the companion's keys.
 */
package com.soldeno.lysn.webviewExtension

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import common.AppUtils

class OIDCSignUpJS(
    val activity: Activity,
    val progressBarVisible: (Boolean) -> (Unit)
) {

    /**
     * The string constants are the Intent extra keys written below. The negative codes differ from
     * Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can branch on them directly.
     */
    companion object {
        const val EMAIL = "email"
        const val ID_AUTH_TYPE = "idAuthType"
        const val OIDC_VIEW_ID = "oidcViewID"
        const val OIDC_ID = "oidcID"
        const val STATE = "state"
        const val NICKNAME = "nickname"
        const val COUNTRY = "country"
        const val BIRTHDAY = "birthday"
        const val GENDER = "gender"
        const val ACCESS_TOKEN = "accessToken"
        const val RESULT_OIDC_SUCCESS_FOR_SIGN_UP = -600
        const val RESULT_OIDC_SUCCESS_FOR_SIGN_IN = -601
        const val RESULT_OIDC_SUCCESS_FOR_DROP_OUT = -602
        const val RESULT_OIDC_FAIL_MESSAGE = "failMessage"
    }

    /**
     * JavascriptInterface methods run on a WebView thread rather than the main thread, so the
     * activity work is posted to the main looper.
     */
    @JavascriptInterface
    fun gotoOidcSignUpNextStep(success: Boolean, idAuthType: Int, oidcId: String? = null, accessToken: String? = null, email: String? = null, state: String? = null, nickname: String? = null, country: String? = null, birthday: String? = null, gender: String? = null, oidcViewId: String? = null) {
        Handler(Looper.getMainLooper()).post {
            // The private method takes oidcId before idAuthType, so the positional order here
            // differs from the public signature.
            oidcSignUpNextStep(success, oidcId, idAuthType, accessToken, email, state, nickname, country, birthday, gender, oidcViewId)
        }
    }

    private fun oidcSignUpNextStep(success: Boolean, oidcId: String? = null, idAuthType: Int, accessToken: String? = null, email: String? = null, state: String? = null, nickname: String? = null, country: String? = null, birthday: String? = null, gender: String? = null, oidcViewId: String? = null) {
        // When AppUtils.isInvalid flags the activity, no result is set and the activity is not
        // finished.
        if(AppUtils.isInvalid(activity)) {
            return
        }

        // A failed sign-up returns RESULT_CANCELED with no extras.
        if(!success) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }

        // Null arguments are still stored, so every key is present even when its value is null.
        val intent = Intent()
        intent.putExtra(ID_AUTH_TYPE, idAuthType)
        intent.putExtra(OIDC_ID, oidcId)
        intent.putExtra(ACCESS_TOKEN, accessToken)
        intent.putExtra(EMAIL, email)
        intent.putExtra(STATE, state )
        intent.putExtra(NICKNAME, nickname)
        intent.putExtra(COUNTRY, country)
        intent.putExtra(BIRTHDAY, birthday)
        intent.putExtra(GENDER, gender)
        intent.putExtra(OIDC_VIEW_ID, oidcViewId)
        activity.setResult(RESULT_OIDC_SUCCESS_FOR_SIGN_UP, intent)
        activity.finish()
    }

    @JavascriptInterface
    fun gotoOidcMainUserAlreadySignedUp(success: Boolean, idAuthType: Int, oidcId: String? = null, email: String? = null, state: String? = null) {
        Handler(Looper.getMainLooper()).post {
            oidcMainUserAlreadySignedUp(success, idAuthType, oidcId, email, state)
        }
    }

    private fun oidcMainUserAlreadySignedUp(success: Boolean, idAuthType: Int, oidcId: String? = null, email: String? = null, state: String? = null) {
        if(AppUtils.isInvalid(activity)) {
            return
        }

        if(!success) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            return
        }

        // Already-registered users get only the auth type, id, email and state; no access token or
        // profile fields are passed.
        val intent = Intent()
        intent.putExtra(ID_AUTH_TYPE, idAuthType)
        intent.putExtra(OIDC_ID, oidcId)
        intent.putExtra(EMAIL, email)
        intent.putExtra(STATE, state )
        activity.setResult(RESULT_OIDC_SUCCESS_FOR_SIGN_IN, intent)
        activity.finish()
    }
    
    @JavascriptInterface
    fun gotoOidcDropOut(success: Boolean, failMessage: String?) {
        Handler(Looper.getMainLooper()).post {
            oidcDropOut(success, failMessage)
        }
    }

    private fun oidcDropOut(success: Boolean, failMessage: String?) {
        if(AppUtils.isInvalid(activity)) {
            return
        }

        // Only drop-out reports failure with an Intent, carrying the page's message under
        // failMessage.
        if(!success) {
            val intent = Intent()
            intent.putExtra(RESULT_OIDC_FAIL_MESSAGE, failMessage)
            activity.setResult(Activity.RESULT_CANCELED, intent)
            activity.finish()
            return
        }
        // A successful drop-out is signalled by the result code alone, with no extras.
        activity.setResult(RESULT_OIDC_SUCCESS_FOR_DROP_OUT)
        activity.finish()
    }
}
