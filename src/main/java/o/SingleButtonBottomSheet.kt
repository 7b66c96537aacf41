/*
 * Shows a non-draggable, untitled bottom sheet whose only control is a close button. A tap waits
 * 150 ms in a MainScope coroutine and then dismisses the sheet. There is no debounce check, so
 * each tap schedules its own dismiss. Cancelling the dialog dismisses it at once.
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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.databinding.DataBindingUtil

class SingleButtonBottomSheet : BottomSheetDialogFragment() {
    private var binding: StoreCoinChargeSuccessFragmentBinding? = null

    init {
        setStyle(DialogFragment.STYLE_NO_TITLE, 2131820778)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val dialog = dialog as BottomSheetDialog
        dialog.behavior.isDraggable = false
        // The binding type is inferred from the field, so the layout must produce a
        // StoreCoinChargeSuccessFragmentBinding.
        binding = DataBindingUtil.inflate(inflater, 2131493426, container, false)
        binding!!.closeButton.setOnClickListener {
            dismissAfterDelay(this)
        }
        return binding!!.root
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        super.onCancel(dialogInterface)
        dismiss()
    }

    companion object {

        @JvmStatic
        fun dismissAfterDelay(fragment: SingleButtonBottomSheet) {
            // Each call creates a new MainScope, so the coroutine runs on the main thread, where
            // dismiss is called.
            MainScope().launch {
                delay(150L)
                fragment.dismiss()
            }
        }
    }
}
