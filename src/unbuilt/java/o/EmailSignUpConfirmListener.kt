/*
 * Handles the reply to an email-code confirmation request sent by EmailSignUpFragment. It hides
 * the progress indicator and records the outcome in the fragment's view model. If the view model
 * then reports emailConfirmed, it stops the timer and passes the typed email to loadingView.
 */
package o

import common.AppUtils;
import android.view.View
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class EmailSignUpConfirmListener(private val fragment: EmailSignUpFragment) : IOnRequestListener<BaseResponse> {
    override fun onResult(success: Boolean, response: BaseResponse?) {
        // The reply arrives asynchronously, so a reply that comes after the fragment is destroyed
        // is dropped before any view or view model is touched.
        if (fragment.isDestroyed())
            return

        fragment.loadingView?.setProgressVisibility(View.GONE)
        // A missing response or a null ret counts as false.
        var ret: Boolean = false
        if (response?.ret != null)
            ret = response?.ret!!
        if (!success) {
            // On a failed request, the stored response is cleared and false is pushed, whatever
            // the response holds.
            fragment.viewModel.confirmResponse = null
            fragment.viewModel.confirmSuccess.RemoteActionCompatParcelizer(false)
            AppUtils.showToast(fragment.context, fragment.getString(2131757040), 0)
            return
        }

        fragment.viewModel.confirmResponse = response
        fragment.viewModel.confirmSuccess.RemoteActionCompatParcelizer(ret)

        if (fragment.viewModel.emailConfirmed.value == true) {
            fragment.viewModel.cancelTimer()
            fragment.loadingView?.onEmailConfirmed(fragment.binding.editEmail.getText().toString())
        }
    }
}
