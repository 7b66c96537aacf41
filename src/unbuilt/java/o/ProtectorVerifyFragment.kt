package o

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.soldeno.lysn.authentication.ProtectorVerifyViewModel

class ProtectorVerifyFragment : BaseFragment() {

    private lateinit var binding: ProtectorVerifyBinding
    // Shared with the hosting activity
    private val viewModel by ViewModelLazyFactory.create(
        this,
        ProtectorVerifyViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131493187, container) as ProtectorVerifyBinding
        binding.apply {
            lifecycleOwner = this@ProtectorVerifyFragment
        }
        binding.passwordInput.requestFocus()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is bound only after the view exists. The lifecycle owner was set in
        // onCreateView so LiveData bindings can update.
        binding.vm = viewModel

        binding.passwordInput.onFocusChangeListener = EmailFocusListener(this)
        binding.confirmInput.onFocusChangeListener = ConfirmFocusListener(this)
        binding.codeInput.onFocusChangeListener = CodeFocusListener(this)

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and are not duplicated when the view is recreated.
        viewModel.state1.observe(viewLifecycleOwner, StateObserver(this))
        viewModel.state2.observe(viewLifecycleOwner, StateObserverB(this))
        viewModel.state3.observe(viewLifecycleOwner, StateObserverC(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner) { intent -> openIntent(this, intent) }
    }

    companion object {
        @JvmStatic
        fun requestFocusDelayed(fragment: ProtectorVerifyFragment) {
            Handler(Looper.getMainLooper()).postDelayed(FocusRunnable(fragment), 600L)
        }

        @JvmStatic
        fun focusField(fragment: ProtectorVerifyFragment) {
            fragment.binding.codeInput.requestFocus()
        }

        @JvmStatic
        fun setPanelState(fragment: ProtectorVerifyFragment, bool: Boolean) {
            fragment.viewModel.onFocusChanged(2 , bool)
        }

        @JvmStatic
        fun openIntent(fragment: ProtectorVerifyFragment, intent: Intent) {
            fragment.startActivity(intent)
        }

        // One animation step: height follows the animated value, alpha fades in with it
        @JvmStatic
        fun applyExpandFrame(layout: LinearLayout, targetHeight: Int, layoutParams: ViewGroup.LayoutParams, valueAnimator: ValueAnimator) {
            val value = valueAnimator.animatedValue as Int
            // Alpha tracks progress toward the target height. For example, 150 of 300 gives 0.5,
            // and reaching the target gives 1.0.
            layout.alpha = (value.toFloat() / targetHeight.toFloat())
            layoutParams.height = value
            // Changing the height field alone does not relayout the view. Reassigning the params
            // requests a new layout.
            layout.layoutParams = layoutParams
        }

        @JvmStatic
        fun animateHeight(targetHeight: Int, layout: LinearLayout, layoutParams: ViewGroup.LayoutParams) {
            // Starts at 1 rather than 0, so the first frame already has a small nonzero height and
            // alpha.
            val valueAnimator = ValueAnimator.ofInt(1, targetHeight)
            valueAnimator.addUpdateListener(
                HeightUpdateListener(
                    layout,
                    targetHeight,
                    layoutParams
                )
            )
            valueAnimator.duration = 500
            valueAnimator.start()
        }

        @JvmStatic
        fun showLayout(framgnet: ProtectorVerifyFragment) {
            val layout = framgnet.binding.panel
            // An already visible panel is left alone, so repeated calls do not restart the
            // expansion.
            if (layout.visibility != View.VISIBLE) {
                val layoutParams = layout.layoutParams
                layout.alpha = 0.0f
                layoutParams.height = 0
                layout.layoutParams = layoutParams
                layout.visibility = View.VISIBLE
                // The height is read now, before a layout pass applies the zero height, so the
                // expand target is the panel's last laid-out height. The 100 ms delay lets the
                // panel show at zero height first.
                Handler(Looper.getMainLooper()).postDelayed(
                    ExpandRunnable(
                        layout.height.toFloat().toInt(),
                        layout,
                        layoutParams
                    ), 100L)
            }
        }

        @JvmStatic
        fun dismissKeyboard(fragment: ProtectorVerifyFragment) {
            KeyboardUtils.hideKeyboard(fragment.activity)
        }

        @JvmStatic
        fun setPanelStateOne(fragment: ProtectorVerifyFragment, bool: Boolean) {
            fragment.viewModel.onFocusChanged(1 , bool)
        }

        @JvmStatic
        fun setPanelStateZero(fragment: ProtectorVerifyFragment, bool: Boolean) {
            fragment.viewModel.onFocusChanged(0 , bool)
        }
    }
}
