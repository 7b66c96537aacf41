package o

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.util.Objects

// Moved here from o/LiveItemStore.kt, where the recovery put them beside the live store's
// share page: the first commit's classes that belong to other screens (an input layout's focus and size
// animation listeners, a click listener of the protector verification screen) and the store view models'
// key provider that reads its key through one of them. AnimatedInputLayout and
// ProtectorVerifyActivity.handleClick stand nowhere, so these stay out of the build.

class InputFocusListener(private val layout: AnimatedInputLayout) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        AnimatedInputLayout.onFocusChanged(layout, hasFocus)
    }

    class SizeAnimatorListener(
        private val layout: LinearLayout,
        private val value: Int,
        private val params: ViewGroup.LayoutParams
    ) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            AnimatedInputLayout.onSizeAnimation(layout, value, params, animation)
        }

        companion object {
            @JvmStatic
            fun storeWaitViewModelKey(): String {
                return "com.soldeno.lysn.live.store.item.wait.StoreWaitViewModelImpl"
            }
        }
    }
}

class ProtectorVerifyClickListener(private val activity: ProtectorVerifyActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.handleClick(view)
    }

    class ResetRunnable(private val layout: AnimatedInputLayout) : Runnable {
        override fun run() {
            AnimatedInputLayout.runPending(layout)
        }

        companion object {
            @JvmStatic
            fun liveItemSelectViewModelKey(): String {
                return "com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectViewModelImpl"
            }
        }
    }
}

class LiveItemSelectViewModelKeyProvider : InstanceProvider<String> {
    override fun get(): String {
        val key = ProtectorVerifyClickListener.ResetRunnable.liveItemSelectViewModelKey()
        // If the key is null, this throws with the message shown rather than handing null to
        // injection.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method")
        return key
    }

    companion object {
        @JvmStatic
        fun provide(): String {
            val key = ProtectorVerifyClickListener.ResetRunnable.liveItemSelectViewModelKey()
            // Same null guard as get(), for the static entry point.
            Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method")
            return key
        }
    }
}
