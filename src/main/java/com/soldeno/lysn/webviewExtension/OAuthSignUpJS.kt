/*
 * Carries calls from the OAuth sign-up web page to the hosting activity and turns each one into an
 * activity result. Every @JavascriptInterface entry posts its work to the main looper, and each
 * handler first returns if AppUtils.isInvalid reports the activity unusable. The already-signed-up
 * path runs in order: a validation request, then an optional device-changed confirmation dialog,
 * then the sign-in request. progressBarVisible is turned on before each request and off when its
 * answer arrives. Results are -600 with account extras after OAuth sign-up, -500 after sign-in,
 * and RESULT_CANCELED for the other outcomes shown.
 */
package com.soldeno.lysn.webviewExtension

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.RequestPostSignInValidateWithOAuth
import com.soldeno.lysn.data.model.api.RequestPostSignInWithOAuth
import com.soldeno.lysn.data.model.api.ResponsePostSignIn
import com.soldeno.lysn.data.model.api.ResponsePostSignInValidateWithOAuth

import com.soldeno.lysn.data.UserRepository
import app.ContentDialog
import app.NegativeButton
import app.PositiveButton
import app.TextItem
import common.AppUtils
import o.ActionDialogView
import o.MessageDialog
import util.DialogHelper

/**
 * JavaScript bridge for the OAuth sign-up web page.
 */
class OAuthSignUpJS(val activity: Activity, val progressBarVisible: (Boolean) -> Unit) {
    companion object {
        /**
         * Custom result codes for the activity that started this one; being negative, they differ
         * from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val RESULT_OAUTH_SUCCESS_FOR_SIGN_UP = -600
        const val RESULT_SIGN_IN_SUCCESS = -500

        /**
         * Intent extra keys under which oAuthSignUpNextStep stores the page's account and token
         * values.
         */
        const val ID = "id"
        const val EMAIL = "email"
        const val USER_NAME = "userName"
        const val ACCESS_TOKEN = "accessToken"
        const val REFRESH_TOKEN = "refreshToken"

        const val GROUP = "group"
    }

    /**
     * The WebView calls bridge methods off the main thread, so the work is posted to the main
     * looper before the activity is touched.
     */
    @JavascriptInterface
    fun gotoOAuthSignUpNextStep(ret: Boolean, id: String? = null, email: String? = null, userName: String? = null, accessToken: String? = null, refreshToken: String? = null) {
        Handler(Looper.getMainLooper()).post {
            oAuthSignUpNextStep(ret, id, email, userName, accessToken, refreshToken)
        }
    }

    private fun oAuthSignUpNextStep(ret: Boolean, id: String? = null, email: String? = null, userName: String? = null, accessToken: String? = null, refreshToken: String? = null) {
        if (AppUtils.isInvalid(activity)) {
            return
        }

        // On success every argument is stored as an extra, including nulls, so the caller must
        // handle missing values. On false the activity closes as cancelled.
        if (ret) {
            val intent = Intent()
            intent.putExtra(ID, id)
            intent.putExtra(EMAIL, email)
            intent.putExtra(USER_NAME, userName)
            intent.putExtra(ACCESS_TOKEN, accessToken)
            intent.putExtra(REFRESH_TOKEN, refreshToken)
            activity.setResult(RESULT_OAUTH_SUCCESS_FOR_SIGN_UP, intent)
            activity.finish()
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    @JavascriptInterface
    fun gotoMainUserAlreadySignedUp(oAuthId: String? = null, oAuthGroup: String? = null) {
        Handler(Looper.getMainLooper()).post {
            mainUserAlreadySignedUp(oAuthId, oAuthGroup)
        }
    }

    private fun mainUserAlreadySignedUp(oAuthId: String? = null, oAuthGroup: String? = null) {
        if (AppUtils.isInvalid(activity)) {
            return
        }
        // A missing or empty id or group cancels at once, without any network request.
        if (oAuthId.isNullOrEmpty() || oAuthGroup.isNullOrEmpty()) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        } else {
            requestPostSignInValidateWithOAuth(oAuthId, oAuthGroup)
        }
    }

    @JavascriptInterface
    fun gotoOAuthFinish() {
        Handler(Looper.getMainLooper()).post {
            oAuthFinish()
        }
    }

    /**
     * The page finishing on its own is treated the same as a cancel.
     */
    private fun oAuthFinish() {
        if (AppUtils.isInvalid(activity)) {
            return
        }

        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    private fun requestPostSignInValidateWithOAuth(oAuthId: String, oAuthGroup: String) {
        progressBarVisible(true)
        val data = RequestPostSignInValidateWithOAuth(oAuthId, oAuthGroup)
        val repository = UserRepository.getInstance()
        val listener = object : IOnRequestListener<ResponsePostSignInValidateWithOAuth> {
            override fun onResult(isSuccess: Boolean, responseData: ResponsePostSignInValidateWithOAuth?) {
                if (AppUtils.isInvalid(activity)) {
                    return
                }
                progressBarVisible(false)
                // A null response counts as failure, as does ret being false, and cancels.
                // isSuccess is not checked here, unlike in requestPostSignInWithOAuth.
                if (responseData?.ret == true) {
                    // The account was used on another device: ask before signing in here.
                    if (responseData.devicechanged) {
                        showDeviceChangedDialog(oAuthId, oAuthGroup)
                    } else {
                        requestPostSignInWithOAuth(oAuthId, oAuthGroup)
                    }
                } else {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }
            }
        }
        repository.postSignInValidateWithOAuth(data, listener)
    }

    private fun showDeviceChangedDialog(oAuthId: String, oAuthGroup: String) {
        progressBarVisible(true)

        // The item dialog (app.ContentDialog): the message, cancel and confirm; only its buttons
        // close it.
        val builder = ContentDialog.Builder(activity)
        val content = builder.content.value
        // The dialog's message text comes from a string resource and is added to the content
        // before its buttons are set.
        ActionDialogView.getButtons(content).add(TextItem(2131756041))
        // Cancel closes the activity as cancelled; confirm goes on to the sign-in request with the
        // same id and group.
        content.setButtons(listOf(
                NegativeButton(View.OnClickListener {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                }),
                PositiveButton(View.OnClickListener {
                    requestPostSignInWithOAuth(oAuthId, oAuthGroup)
                })))
        content.setOutSideAutoClose(false, null)
        val dialog = ContentDialog(builder.context, content)
        // Whether back can dismiss the dialog depends on whether its outside view has a click
        // listener after the setting above.
        dialog.setCancelable(content.binding.outsideView.hasOnClickListeners())
        // However the dialog closes, the progress bar that was shown before it opened is hidden.
        dialog.setOnDismissListener {
            progressBarVisible(false)
        }
        dialog.show()
    }

    private fun requestPostSignInWithOAuth(oAuthId: String, oAuthGroup: String) {
        progressBarVisible(true)
        val data = RequestPostSignInWithOAuth(oAuthId, oAuthGroup)
        val repository = UserRepository.getInstance()
        val listener = object : IOnRequestListener<ResponsePostSignIn> {
            override fun onResult(isSuccess: Boolean, responseData: ResponsePostSignIn?) {
                if (AppUtils.isInvalid(activity)) {
                    return
                }
                progressBarVisible(false)
                // The login response is handed to UserRepository before the result is set, so the
                // login is stored before the activity finishes.
                if (isSuccess && responseData != null) {
                    UserRepository.getInstance().handleLoginResponse(responseData, false)
                    activity.setResult(RESULT_SIGN_IN_SUCCESS)
                    activity.finish()
                } else {
                    // If the server sent a message, it is shown and the activity finishes only
                    // when its button is pressed. Without one, a toast is shown and the activity
                    // finishes at once.
                    val errMsg = responseData?.msg
                    if (!errMsg.isNullOrEmpty()) {
                        DialogHelper.showMessage(activity, errMsg, false, MessageDialog.OnButtonClickListener {
                            activity.setResult(Activity.RESULT_CANCELED)
                            activity.finish()
                        })
                    } else {
                        AppUtils.showToast(activity, activity.getString(2131757040))
                        activity.setResult(Activity.RESULT_CANCELED)
                        activity.finish()
                    }
                }
            }
        }
        repository.postSignInWithOAuth(data, listener)
    }
}
