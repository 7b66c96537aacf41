/*
 * Runs a verification screen whose view model is shared with the host activity: it inflates the
 * binding, attaches the view model, and links UI events and view-model LiveData in both
 * directions. Focus changes on three views call setStepEnabled with step 0, 1 or 2. Four observers
 * react to the view model by expanding a hidden panel, focusing a field, hiding the keyboard or
 * starting an Intent. Each listener, observer and runnable is a small private class that forwards
 * to a companion function, which reads the fragment's binding and viewModel, so binding must be
 * assigned in onCreateView before any of them run. The panel expansion is a chain: showLayout
 * posts ExpandRunnable, which starts a ValueAnimator whose frames go through applyExpandFrame.
 */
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import com.soldeno.lysn.authentication.ProtectorVerifyViewModel
import common.AppUtils
import common.ProtectorVerifyBinding

class ProtectorVerifyFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; onViewCreated and the companion functions read it, so none of them
     * may run before inflation.
     */
    private lateinit var binding: ProtectorVerifyBinding
    // Shared with the hosting activity
    private val viewModel by createViewModelLazy(
        ProtectorVerifyViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ProtectorVerifyBinding>(inflater, 2131493187, container, false)
        binding.apply {
            // Lets LiveData expressions in the layout update with this fragment's lifecycle.
            lifecycleOwner = this@ProtectorVerifyFragment
        }
        binding.inputEdit.requestFocus()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after inflation so the layout's expressions can read the view model.
        binding.setViewModel(viewModel)

        // The three views map to steps 0, 1 and 2 of setStepEnabled, and both gaining and losing
        // focus are passed on as the Boolean.
        binding.inputEdit.onFocusChangeListener = EmailFocusListener(this)
        binding.includeFooter.onFocusChangeListener = ConfirmFocusListener(this)
        binding.includeHeader.onFocusChangeListener = CodeFocusListener(this)

        // The three observers below act only on true; false is ignored, so nothing here collapses
        // the panel or brings the keyboard back.
        viewModel.codeRequested.observe(viewLifecycleOwner, StateObserver(this))
        viewModel.signUpDone.observe(viewLifecycleOwner, StateObserverB(this))
        viewModel.nextEnabled.observe(viewLifecycleOwner, StateObserverC(this))
        // Each Intent the view model emits is started as an activity from this fragment.
        viewModel.intent.observe(viewLifecycleOwner) { intent -> openIntent(this, intent) }
    }

    // The fragment's own listeners: each hands its event to the companion function of the same job.
    private class EmailFocusListener(private val fragment: ProtectorVerifyFragment) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) = setPanelStateZero(fragment, hasFocus)
    }

    private class ConfirmFocusListener(private val fragment: ProtectorVerifyFragment) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) = setPanelStateOne(fragment, hasFocus)
    }

    private class CodeFocusListener(private val fragment: ProtectorVerifyFragment) : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) = setPanelState(fragment, hasFocus)
    }

    // A code was sent: the code panel opens.
    private class StateObserver(private val fragment: ProtectorVerifyFragment) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) showLayout(fragment)
        }
    }

    // The send went through: the code field takes the focus once the panel has opened.
    private class StateObserverB(private val fragment: ProtectorVerifyFragment) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) requestFocusDelayed(fragment)
        }
    }

    // The code is complete or verified: the keyboard goes away.
    private class StateObserverC(private val fragment: ProtectorVerifyFragment) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            if (value) dismissKeyboard(fragment)
        }
    }

    private class FocusRunnable(private val fragment: ProtectorVerifyFragment) : Runnable {
        override fun run() = focusField(fragment)
    }

    private class ExpandRunnable(
        private val targetHeight: Int,
        private val layout: LinearLayout,
        private val layoutParams: ViewGroup.LayoutParams
    ) : Runnable {
        override fun run() = animateHeight(targetHeight, layout, layoutParams)
    }

    private class HeightUpdateListener(
        private val layout: LinearLayout,
        private val targetHeight: Int,
        private val layoutParams: ViewGroup.LayoutParams
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) = applyExpandFrame(layout, targetHeight, layoutParams, animation)
    }

    companion object {
        @JvmStatic
        fun requestFocusDelayed(fragment: ProtectorVerifyFragment) {
            // 600 ms equals the 100 ms start delay plus the 500 ms animation in showLayout, so
            // when both begin together the field is focused after the expansion has had time to
            // finish.
            Handler(Looper.getMainLooper()).postDelayed(FocusRunnable(fragment), 600L)
        }

        @JvmStatic
        fun focusField(fragment: ProtectorVerifyFragment) {
            // Focusing includeHeader also fires CodeFocusListener, so this ends in
            // setStepEnabled(2, true).
            fragment.binding.includeHeader.requestFocus()
        }

        @JvmStatic
        fun setPanelState(fragment: ProtectorVerifyFragment, bool: Boolean) {
            fragment.viewModel.setStepEnabled(2 , bool)
        }

        @JvmStatic
        fun openIntent(fragment: ProtectorVerifyFragment, intent: Intent) {
            fragment.startActivity(intent)
        }

        // One animation step: height follows the animated value, alpha fades in with it
        @JvmStatic
        fun applyExpandFrame(layout: LinearLayout, targetHeight: Int, layoutParams: ViewGroup.LayoutParams, valueAnimator: ValueAnimator) {
            val value = valueAnimator.animatedValue as Int
            // Alpha is the fraction of the target height reached: with targetHeight 200, an
            // animated value of 50 gives alpha 0.25 and height 50.
            layout.alpha = (value.toFloat() / targetHeight.toFloat())
            layoutParams.height = value
            // Reassigning the same params object makes the view request a new layout with the
            // changed height.
            layout.layoutParams = layoutParams
        }

        @JvmStatic
        fun animateHeight(targetHeight: Int, layout: LinearLayout, layoutParams: ViewGroup.LayoutParams) {
            // The animation starts at 1 rather than 0, so with a target of 200 the first frame
            // already has alpha 0.005.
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
            val layout = framgnet.binding.layoutSearch
            // The visibility check stops repeated true values from restarting the expansion once
            // the panel is shown.
            if (layout.visibility != View.VISIBLE) {
                val layoutParams = layout.layoutParams
                // Alpha and height are zeroed before the view becomes visible, so it never shows
                // at full size for a frame.
                layout.alpha = 0.0f
                layoutParams.height = 0
                layout.layoutParams = layoutParams
                layout.visibility = View.VISIBLE
                // layout.height is read now, before the requested relayout has run, so the target
                // is the height from the view's last layout pass; the animation itself starts 100
                // ms later.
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
            AppUtils.hideKeyboard(fragment.activity)
        }

        @JvmStatic
        fun setPanelStateOne(fragment: ProtectorVerifyFragment, bool: Boolean) {
            fragment.viewModel.setStepEnabled(1 , bool)
        }

        @JvmStatic
        fun setPanelStateZero(fragment: ProtectorVerifyFragment, bool: Boolean) {
            fragment.viewModel.setStepEnabled(0 , bool)
        }
    }
}
