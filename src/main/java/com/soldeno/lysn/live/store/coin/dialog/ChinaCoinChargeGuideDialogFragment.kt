/*
 * Shows a guide bottom sheet with two buttons and pins the sheet in place so it cannot be dragged.
 * The cancel button closes the sheet after a short delay. The ok button hands control to a
 * listener taken from the fragment arguments and does not close the sheet itself.
 */
package com.soldeno.lysn.live.store.coin.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.soldeno.lysn.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope
import common.AppUtils
import kotlinx.coroutines.launch
import o.DialogFragmentChinaCoinChargeGuideBinding

class ChinaCoinChargeGuideDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogFragmentChinaCoinChargeGuideBinding

    init {
        setStyle(STYLE_NO_TITLE, R.style.CustomRightAnimationBottomSheetDialogFragmentTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists by the time onCreateView runs, so the cast is valid here.
        // Turning off dragging means the sheet cannot be swiped down to close.
        val behavior: BottomSheetBehavior<FrameLayout> = (dialog as BottomSheetDialog).behavior
        behavior.isDraggable = false
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_china_coin_charge_guide, container, false)
        binding.cancelButton.setOnClickListener { dismissDialog() }
        // If the arguments are missing or lack this key, the listener is null and ok taps do
        // nothing.
        val listener = arguments?.getSerializable(Companion.EXTRAS_IONONOKBTNCLICKEDLISTENER) as IOnOkBtnClickedListener?
        binding.okButton.setOnClickListener {
            // A tap counts only when AppUtils.debounce() returns true and a listener exists.
            if (AppUtils.debounce() && listener != null) {
                listener.okBtnClicked()
            }
        }
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside touch also removes the fragment.
        dismiss()
    }

    private fun dismissDialog() {
        if (AppUtils.debounce()) {
            // The 150 ms wait runs in lifecycleScope, so if the fragment is destroyed first, the
            // pending dismiss is cancelled with it.
            lifecycleScope.launch {
                delay(150)
                dismiss()
            }
        }
    }

    companion object {
        private const val EXTRAS_IONONOKBTNCLICKEDLISTENER = "extras_IOnOkBtnClickedListener"
        /**
         * The listener must be Serializable to be stored in the arguments Bundle, and so must
         * anything it captures.
         */
        interface IOnOkBtnClickedListener : Serializable {
            fun okBtnClicked()
        }
    }
}
