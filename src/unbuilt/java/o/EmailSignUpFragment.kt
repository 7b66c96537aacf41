/*
 * Fragment that runs a two-step email sign-up: first it sends a verification code to the typed
 * address, then it confirms the code the user enters. The binding is inflated in onCreateView and
 * the view model is fetched in onViewCreated, so both must exist before any click handler runs. A
 * send goes through checkAndSend, whose callback stores the result in the view model, restarts a
 * once-per-second AuthTimerTask and reveals the code field with an animation. A confirm sends the
 * code and leaves the reply to EmailSignUpConfirmListener. The view model's timer is cancelled
 * when the view is destroyed.
 */
package o

import common.AppUtils;
import androidx.lifecycle.ViewModelProvider
import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.RequestPostSignUpConfirmEmailCode
import com.soldeno.lysn.data.model.api.RequestPostSignUpSendEmailCode
import java.util.Timer

class EmailSignUpFragment : BaseFragment() {
    lateinit var binding: ListItemBinding
    /**
     * Optional host callback for the progress display and the confirmed-email hand-off; every use
     * goes through ?., so with none set the flow runs without either.
     */
    var loadingView: EmailSignUpListener? = null
    lateinit var viewModel: EmailSignUpViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BindingUtil.inflate(inflater, 2131493189, container) as ListItemBinding
        binding.setFragment(this)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(EmailSignUpViewModel::class.java)
        binding.setViewModel(viewModel)

        binding.editEmail.setPrivateImeOptions("defaultinputmode=english;")

        val content = SpannableString(binding.tvSendCode.getText())
        // Underlines the whole send-code label, from index 0 to its length.
        content.setSpan(UnderlineSpan(), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSendCode.setText(content)
        binding.tvSendCode.setOnClickListener {
            requestEmailCode()
        }

        binding.btnConfirm.setOnClickListener {
            confirmEmail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timer so that ticks don't keep running after the views are gone.
        viewModel.cancelTimer()
    }

    fun requestEmailCode() {
        // Taps are ignored after destruction or when AppUtils.debounce() refuses them.
        if (isDestroyed() || !AppUtils.debounce()) {
            return
        }

        checkAndSend(true)
    }

    /**
     * fromSend is true for the send-code link and false when confirm is tapped before any code was
     * sent. The true path checks the remaining time, and the false path checks the email format.
     */
    private fun checkAndSend(fromSend: Boolean) {
        val email = binding.editEmail.getText().toString()
        // An empty email does nothing and shows no message.
        if (email.length == 0) {
            return
        }

        if (fromSend) {
            val retryCount = viewModel.remainTime.value
            retryCount?.let {
                // For example, remainTime 550 gives leftCount 50, which is at most 60, so the
                // message for code 30019 is shown and no request is made. With remainTime 500,
                // leftCount is 100 and the send goes ahead. If remainTime has no value, nothing is
                // sent.
                val leftCount = 600 - it
                if (leftCount <= 60) {
                    val description = getString(viewModel.getErrorMessageResId(30019))
                    val dialog = MessageDialog(context)
                    dialog.setMessage(description, null, null)
                    dialog.show()
                    return
                }
            } ?: return
        } else {
            // An address that fails the format check clears sendResponse and pushes false, without
            // any request.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                viewModel.sendResponse = null
                viewModel.sendSuccess.RemoteActionCompatParcelizer(false)
                return
            }
        }

        loadingView?.setProgressVisibility(View.VISIBLE)
        val request = RequestPostSignUpSendEmailCode(email)
        SignUpRepository.getInstance().sendSignUpEmailCode(request, object : IOnRequestListener<BaseResponse> {
            override fun onResult(success: Boolean, response: BaseResponse?) {
                if (isDestroyed()) return

                loadingView?.setProgressVisibility(View.GONE)
                if (!success) {
                    AppUtils.showToast(context, getString(2131757040), 0)
                    return
                }

                // A non-empty server msg is shown as a toast and ends the flow, so nothing is
                // stored.
                if (response?.msg != null && response?.msg?.length!! > 0) {
                    AppUtils.showToast(context, response.msg)
                    return
                }

                // From the send link, any error code that maps to a non-empty message becomes a
                // dialog; from confirm, only 30019 and 30013 do.
                if (fromSend) {
                    val description = getString(viewModel.getErrorMessageResId(response?.errorCode))
                    if (description.length > 0) {
                        showDialog(description)
                        return
                    }
                } else {
                    if (response?.errorCode == 30019 || response?.errorCode == 30013) {
                        val description = getString(viewModel.getErrorMessageResId(response?.errorCode))
                        if (description.length > 0) {
                            showDialog(description)
                            return
                        }
                    }
                }

                viewModel.sendResponse = response
                // Pushes true only when ret is exactly true; a null ret pushes false.
                viewModel.sendSuccess.RemoteActionCompatParcelizer(response?.ret == true)

                // The styling, the timer and the code field run only if the view model reports
                // codeSent at this point.
                if (viewModel.codeSent.value == true) {
                    binding.editEmail.setTypeface(binding.editEmail.getTypeface(), Typeface.BOLD)
                    binding.editEmail.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                    binding.editEmail.setSelection(0)

                    // restart the once-per-second verification timer
                    if (viewModel.timer == null) {
                        // The Timer is created once and then reused, and any earlier task is
                        // cancelled so that only one task ticks. The new task gets the current
                        // time and fires immediately, then every 1000 ms.
                        viewModel.timer = Timer("Timer-auth")
                    } else {
                        viewModel.timerTask?.cancel()
                    }
                    val task = AuthTimerTask(System.currentTimeMillis(), EmailSignUpViewModel.TimerCallback(viewModel))
                    viewModel.timerTask = task
                    viewModel.timer?.schedule(task, 0L, 1000L)

                    viewModel.setCodeEditable(binding.editCode.getEditableText())
                    showEmailCodeField()
                }

                // This reset runs on every send that reaches here: the code input is emptied and
                // any earlier confirmation state is cleared.
                binding.editCode.setText("")
                viewModel.confirmResponse = null
                viewModel.confirmSuccess.RemoteActionCompatParcelizer(false)
                Handler().postDelayed(Runnable {
                    binding.editCode?.requestFocus()
                }, 100L)
            }
        })
    }

    private fun showDialog(description: String) {
        val dialog = MessageDialog(context)
        dialog.setMessage(description, null, null)
        dialog.show()
    }

    private fun showEmailCodeField() {
        val tvCode = binding.layoutCode
        // If the field is already visible, the method returns, so repeated sends don't replay the
        // animation.
        if (tvCode.visibility == View.VISIBLE) {
            return
        }

        val params = tvCode.layoutParams
        tvCode.alpha = 0F
        params.height = 0
        tvCode.layoutParams = params
        tvCode.visibility = View.VISIBLE
        // The target height is read once here, after the field has been collapsed to height 0 and
        // alpha 0 and made visible.
        val height = tvCode.height

        Handler().postDelayed(Runnable {
            val animUnreadChat = ValueAnimator.ofInt(1, height)
            animUnreadChat.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as kotlin.Int
                // Alpha follows the height fraction; for example, with height 200 and value 100
                // the alpha is 0.5.
                val per = value.toFloat() / height
                tvCode.alpha = (per)
                params.height = value
                tvCode.layoutParams = params
                binding.layoutCodeInfo.visibility = View.VISIBLE
            }
            animUnreadChat.duration = 500L
            animUnreadChat.start()
        }, 100)
    }

    private fun confirmEmail() {
        if (isDestroyed() || !AppUtils.debounce()) {
            return
        }

        AppUtils.hideKeyboard(activity)
        // There are three cases. With no code sent, checkAndSend(false) validates the address and
        // sends a code. With a code sent but not yet confirmed, the code is submitted. If the
        // email is already confirmed, the email is handed off directly with no request.
        if (viewModel.codeSent.value == true) {
            if (viewModel.emailConfirmed.value != true) {
                loadingView?.setProgressVisibility(View.VISIBLE)
                val email = binding.editEmail.getText().toString()
                val request = RequestPostSignUpConfirmEmailCode(email, binding.editCode.getText().toString())
                SignUpRepository.getInstance().confirmSignUpEmailCode(request, EmailSignUpConfirmListener(this))
            } else {
                loadingView?.onEmailConfirmed(binding.editEmail.getText().toString())
            }
        } else {
            checkAndSend(false)
        }
    }
}
