/*
 * Shows a title-less nickname dialog whose input state lives in a fragment-scoped view model, and
 * sends the chosen nickname to a player view model shared with the activity. The layout binds to
 * the nickname view model and reports edit-text focus back to it, while the fragment observes its
 * LiveData to show toasts, place the cursor, raise the keyboard and close. A nickname to save goes
 * to the player view model, then the optional done callback runs. Every close path hides the
 * keyboard first.
 */
package app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldeno.lysn.R
import com.soldeno.lysn.live.player.PlayViewModelImpl
import com.soldeno.lysn.live.player.option.nickname.NicknameDecideViewModelImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.AppUtils
import common.PlayViewModel
import o.BaseAppCompatDialogFragment
import o.NicknameDecideViewModel

class NicknameDecideFragment : BaseAppCompatDialogFragment() {
    private val nicknameViewModel: NicknameDecideViewModel by viewModels<NicknameDecideViewModelImpl>()
    /**
     * Scoped to the host activity, so other screens of that activity see the same instance and its
     * nickname update.
     */
    private val playViewModel: PlayViewModel by activityViewModels<PlayViewModelImpl>()

    private lateinit var binding: NicknameDecideBinding

    /**
     * Set only by show() and not kept in arguments, so a dialog recreated by the system has null
     * here and applyNickname skips the call.
     */
    private var onDoneCallback: (() -> Unit)? = null

    init {
        // Called in init so the style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NicknameDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.player_nickname_decide_fragment,
            container,
            false
        ) as NicknameDecideBinding
        // 클릭 리스너를 지정해 빈 영역의 터치가 하단으로 전달되지 않게 한다.
        binding.root.setOnClickListener(null)
        // Lets LiveData expressions in the layout refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = nicknameViewModel
        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            onEditTextFocusChanged(hasFocus)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = dialog
        // Cancelling hides the keyboard and dismisses, and dismissing hides it again, so the
        // keyboard goes away whichever way the dialog closes.
        dialog?.let {
            isCancelable = true
            // Dismiss listener 연결
            dialog.setOnDismissListener { hideKeyboard() }
            // Cancel listener 연결
            dialog.setOnCancelListener { hideKeyboardAndDismiss() }
        }
        nicknameViewModel.errorMessage.observe(this) { message ->
            AppUtils.showToast(activity, message)
        }
        nicknameViewModel.nicknameToSave.observe(this) { nickname ->
            applyNickname(nickname)
        }
        // Any hintVisible emission, whatever its value, focuses the field and raises the keyboard.
        nicknameViewModel.hintVisible.observe(this) { showKeyboardDelayed() }
        nicknameViewModel.finishEvent.observe(this) { hideKeyboardAndDismiss() }
        nicknameViewModel.cursorPosition.observe(this) { pos ->
            binding.editText.setSelection(pos)
        }
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.editText.windowToken, 0)
    }

    companion object {
        fun show(fragmentManager: FragmentManager, bundle: Bundle, onDoneCallback: (() -> Unit)?) {
            val dialog = NicknameDecideFragment()
            dialog.arguments = bundle
            dialog.onDoneCallback = onDoneCallback
            dialog.show(
                fragmentManager,
                "NicknameDecideFragment"
            )
        }
    }

    private fun showKeyboard(view: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    private fun showKeyboardDelayed() {
        // The coroutine is cancelled with the fragment's lifecycle, so the delayed show does not
        // run after destruction.
        lifecycleScope.launch {
            focusAndShowKeyboard()
        }
    }

    private suspend fun focusAndShowKeyboard() {
        binding.editText.requestFocus()
        // Gives the focus request 100 ms to take effect before asking for the keyboard on that
        // view.
        delay(100)
        showKeyboard(binding.editText)
    }

    private fun hideKeyboardAndDismiss() {
        hideKeyboard()
        dismiss()
    }

    private fun onEditTextFocusChanged(hasFocus: Boolean) {
        nicknameViewModel.setFocused(hasFocus)
    }

    private fun applyNickname(nickname: String) {
        playViewModel.updatePlayerNickName(nickname)
        // The dialog stays open here; closing comes from finishEvent.
        onDoneCallback?.invoke()
    }
}
