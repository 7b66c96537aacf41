/*
 * Shows a non-draggable, untitled bottom sheet with a close button and an OK button. Both clicks
 * go through companion methods that call AppUtils.debounce. Only the close path acts on the
 * result, dismissing the sheet 150 ms later on the fragment's lifecycleScope. The OK listener is
 * read from the fragment arguments as a Serializable. Cancelling the dialog also dismisses it.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import kotlinx.coroutines.delay
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import common.AppUtils
import kotlinx.coroutines.launch

class ConfirmBottomSheet : BottomSheetDialogFragment() {
    /**
     * Null until onCreateView inflates the layout, so the !! accesses below rely on that call
     * order.
     */
    private var binding: TordaNexAnniversaryLayoutBinding? = null

    init {
        // The style must be set before the dialog is created, so it is set here in init.
        setStyle(DialogFragment.STYLE_NO_TITLE, 2131820778)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        // The inflated layout must yield a TordaNexAnniversaryLayoutBinding, or this cast throws
        // ClassCastException.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, 2131493008, container, false) as TordaNexAnniversaryLayoutBinding
        binding!!.closeButton.setOnClickListener {
            dismissIfConfirmed(this)
        }

        // This is null when there are no arguments or the key is absent; a stored value of any
        // other type makes the cast throw.
        val listener = arguments?.getSerializable("extras_IOnOkBtnClickedListener") as IOnOkBtnClickedListener?
        binding!!.okButton.setOnClickListener {
            notifyReceiver(listener)
        }

        return binding!!.root
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        super.onCancel(dialogInterface)
        dismiss()
    }

    companion object {
        // Only runs the click check; the listener itself is not called.
        @JvmStatic
        fun notifyReceiver(receiver: IOnOkBtnClickedListener?) {
            AppUtils.debounce()
        }

        @JvmStatic
        fun dismissIfConfirmed(fragment: ConfirmBottomSheet) {
            // When debounce returns false the tap is ignored and the sheet stays open.
            if (AppUtils.debounce()) {
                // lifecycleScope cancels this coroutine when the fragment is destroyed, so the
                // delayed dismiss cannot run after that.
                fragment.lifecycleScope.launch {
                    delay(150L)
                    fragment.dismiss()
                }
            }
        }

        /**
         * It extends Serializable so an instance can be stored in a Bundle and read back with
         * getSerializable.
         */
        interface IOnOkBtnClickedListener : Serializable {
            fun onItemRangeInserted(positionStart: Int, itemCount: Int)
            fun onItemRangeRemoved(positionStart: Int, itemCount: Int)
            fun onItemRangeChanged(positionStart: Int, itemCount: Int)
            fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?)
        }
    }


}
