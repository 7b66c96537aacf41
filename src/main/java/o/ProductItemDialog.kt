package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData
import com.soldeno.lysn.live.store.item.buy_or_not.BuyOrNotViewModelImpl
import common.AppUtils
import common.BuyOrNotViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The live store's "buy or not" sheet, which the item sheet (o/LiveItemStore.kt, productItemEvent) and the "already
 * have" sheet (o.AlreadyHaveItemDialogFragment) show with the chosen item under "productItem" (the first commit names
 * it and its show call only; written from those calls and its view model, BuyOrNotViewModelImpl): it
 * asks whether to buy the item's option. Buy checks and orders it (onBuy); once the order succeeds (productItemState)
 * the purchase success sheet (o.AlreadyHaveItemBottomSheet) opens with the item and this one closes. Cancel
 * (onFinish) closes it; error messages are toasts, the payment prompt (adEventState) is the app's popup.
 */
class ProductItemDialog : PlayerBottomSheetDialogFragment() {
    init {
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetLive)
    }

    private val viewModel: BuyOrNotViewModel by viewModels<BuyOrNotViewModelImpl>()
    private lateinit var binding: StoreBuyOrNotFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        binding = DataBindingUtil.inflate(inflater, R.layout.store_buy_or_not_fragment, container, false)
        val item = arguments?.getSerializable("productItem") as AlreadyHaveItemData
        binding.titleText.text = item.title
        binding.messageText.text = getString(R.string.buy_or_not_question, item.productName, item.optionName)
        binding.buyButton.setOnClickListener { if (AppUtils.debounce()) viewModel.onBuy() }
        binding.cancelButton.setOnClickListener { if (AppUtils.debounce()) viewModel.onFinish() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            binding.progressView.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        viewModel.productItemState.observe(viewLifecycleOwner) { item ->
            activity?.let {
                AlreadyHaveItemBottomSheet().apply { arguments = bundleOf("productItem" to item) }
                    .show(it.supportFragmentManager, "AlreadyHaveItemBottomSheet")
            }
            dismissAfterDelay()
        }
        viewModel.errorMessageState.observe(viewLifecycleOwner) { message ->
            activity?.let { AppUtils.showToast(it, message) }
        }
        viewModel.adEventState.observe(viewLifecycleOwner) { popup ->
            activity?.let { ActivityEventHandler.handle(it, popup) }
        }
        viewModel.finishState.observe(viewLifecycleOwner) { finish ->
            if (finish == true) dismissAfterDelay()
        }
    }

    private fun dismissAfterDelay() {
        lifecycleScope.launch {
            delay(150)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, args: Bundle) {
            ProductItemDialog().apply { arguments = args }.show(fragmentManager, "ProductItemDialog")
        }
    }
}
