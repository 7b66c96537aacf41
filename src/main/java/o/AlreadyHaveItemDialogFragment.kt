/*
 * Shows a bottom sheet, which cannot be dragged, for the item passed in the arguments under
 * "productItem", and binds that item together with a fragment-scoped view model. The sheet reacts
 * to three view-model events. A selected item opens the product dialog, a name event opens the
 * coin charge screen, and a purchase success only closes the sheet. After each event the sheet
 * dismisses itself 150 ms later through a coroutine on its lifecycle scope.
 */
package o

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.soldeno.lysn.R
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveItemData
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveViewModelImpl
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlreadyHaveItemDialogFragment : PlayerBottomSheetDialogFragment() {
    init {
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialogTheme3)
    }

    private val alreadyHaveViewModel: AlreadyHaveViewModel by viewModels<AlreadyHaveViewModelImpl>()
    private lateinit var binding: StoreAlreadyHaveItemFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        binding = DataBindingUtil.inflate(inflater, R.layout.store_already_have_item_fragment, container, false)
        // Callers must store an AlreadyHaveItemData under "productItem", because the non-null cast
        // throws when the arguments or the entry are missing.
        val item = arguments?.getSerializable("productItem") as AlreadyHaveItemData
        binding.item = item
        binding.viewModel = alreadyHaveViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet still closes when the activity is gone, but no product dialog is opened in
        // that case.
        alreadyHaveViewModel.selectedItem.observe(viewLifecycleOwner, { item ->
            activity?.let {
                val bundle = bundleOf("productItem" to item)
                ProductItemDialog.show(it.supportFragmentManager, bundle)
            }
            dismissAfterDelay(this)
        })

        alreadyHaveViewModel.buySuccess.observe(viewLifecycleOwner, { dismissAfterDelay(this) })
        alreadyHaveViewModel.itemName.observe(viewLifecycleOwner, { shareData ->
            activity?.let {
                // The observed value is passed on unchanged as the charge screen's
                // "coin_charge_share_data" argument.
                val bundle = bundleOf("coin_charge_share_data" to shareData)
                CoinChargeFragment.show(it.supportFragmentManager, bundle)
            }
            dismissAfterDelay(this)
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A tap outside the sheet or a back press also runs the full dismiss.
        dismiss()
    }

    companion object {
        private fun dismissAfterDelay(dialog: AlreadyHaveItemDialogFragment) {
            // The coroutine is cancelled if the fragment is destroyed within the 150 ms, so the
            // delayed dismiss is then skipped.
            dialog.lifecycleScope.launch {
                delay(150)
                dialog.dismiss()
            }
        }
    }
}
