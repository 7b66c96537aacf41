/*
 * Shows an owned store item in a bottom sheet that cannot be dragged, reusing the purchase-success
 * layout bound to the view model and the item from the arguments. Once the view exists, it sizes
 * the item container from measured views. It then watches buySuccess and dismisses shortly after
 * that value becomes true. Every dismissal posts two empty fragment results to the activity.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldeno.lysn.R
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData
import com.soldeno.lysn.live.store.item.buy_success.BuyLiveItemSuccessViewModelImpl
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlreadyHaveItemBottomSheet : PlayerBottomSheetDialogFragment() {
    private val viewModel by viewModels<BuyLiveItemSuccessViewModelImpl>()
    private lateinit var binding: SuccessBindingBase

    init {
        // setStyle only has an effect before the dialog is created, so it runs at construction.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.liveBottomSheetTransparentStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (dialog as BottomSheetDialog).behavior.apply {
            isDraggable = false
        }

        // The caller must put an AlreadyHaveItemData under the key productItem.
        val item = arguments?.get("productItem") as AlreadyHaveItemData
        binding = DataBindingUtil.inflate<SuccessBindingBase>(inflater, R.layout.store_buy_live_item_success_fragment, container, false).also {
            it.setPredicate(viewModel)
            it.setAnalysis(item)
            it.executePendingBindings()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding
        // UNSPECIFIED specs measure each view at its natural size, ignoring its parent. For
        // example, an image 200px tall gives a container 100px tall.
        val width = binding.itemLayout.apply {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }.measuredWidth
        val height = binding.itemImage.apply {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }.measuredHeight.div(2)
        // The container spans the layout's width and the lower half of the image.
        binding.itemContainer.layoutParams = RelativeLayout.LayoutParams(width, height).also {
            it.addRule(RelativeLayout.ALIGN_BOTTOM, binding.itemImage.id)
        }

        viewModel.buySuccess.observe(viewLifecycleOwner) {
            if (it) {
                // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view
                // is destroyed during the 150 ms delay.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(150)
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        activity?.apply {
            // Both results carry empty bundles and are posted on every dismissal, whether or not a
            // purchase happened.
            this.supportFragmentManager.setFragmentResult("live_item_purchased", bundleOf())
            this.supportFragmentManager.setFragmentResult("live_item_purchased_callback", bundleOf())
        }
        super.onDismiss(dialog)
    }
}
