/*
 * A bottom-sheet dialog lists coin products, starts billing and turns each view-model LiveData
 * event into a toast, popup, fragment result or navigation. onCreateView inflates the data-bound
 * layout and gives it the view model and list adapter. onViewCreated registers every observer and
 * only then calls startBilling. A selected coin goes straight back into requestPurchase, and a
 * charge success sets a "refresh_coin" result on the parent manager before a confirmation sheet is
 * shown.
 */
package o

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import com.soldeno.lysn.R
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeShareData
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeViewModelImpl
import app.MainActivity
import common.AppUtils
import common.AppUtils.showToast
import common.CoinChargeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoinChargeFragment : PlayerBottomSheetDialogFragment() {
    companion object {
        fun show(fragmentManager: FragmentManager, args: Bundle) {
            // The tag lets the fragment manager find this sheet later, and the caller's bundle
            // becomes its arguments unchanged.
            CoinChargeFragment().apply { arguments = args }.show(fragmentManager, "CoinChargeFragment")
        }
    }

    init {
        // Set in init so the style is already in place when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.NoCornerBottomSheetDialog)
    }

    private lateinit var read: StoreCoinChargeFragmentBinding
    /**
     * The lambda makes this fragment the owner, so the view model lives exactly as long as this
     * sheet.
     */
    private val viewModel: CoinChargeViewModel by viewModels<CoinChargeViewModelImpl>({ this })

    private val adapter by lazy { UploadPartResult(viewModel) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dialog = dialog as BottomSheetDialog
        // With dragging off, the sheet closes only through cancel or dismiss.
        dialog.behavior.isDraggable = false
        read = DataBindingUtil.inflate<StoreCoinChargeFragmentBinding>(inflater, R.layout.store_coin_charge_fragment, container, false).apply {
            // Needed so LiveData expressions in the layout update while this fragment is active.
            lifecycleOwner = this@CoinChargeFragment
            viewModel = this@CoinChargeFragment.viewModel
            recyclerView.adapter = this@CoinChargeFragment.adapter
        }

        return read.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.coinList.observe(this) { list ->
            adapter.submitList(list)
        }

        // Every coin selection triggers a purchase request at once, with no extra confirmation
        // here.
        viewModel.selectedCoin.observe(this) { navigate ->
            viewModel.requestPurchase(navigate)
        }

        viewModel.shareData.observe(this) { chargeSuccess ->
            activity?.let {
                // An empty bundle under "refresh_coin" tells the parent manager to refresh, and it
                // is sent before the success sheet appears.
                parentFragmentManager.setFragmentResult("refresh_coin", bundleOf())
                SingleButtonBottomSheet().apply {
                    arguments = bundleOf("coin_charge_share_data" to CoinChargeShareData(chargeSuccess.liveID))
                }.show(it.supportFragmentManager, "CoinChargeSuccess")
            }
        }

        viewModel.loadingStatus.observe(this, {
            // Any loading-status change closes the sheet, whatever its value.
            showDelayedDismiss()
        })

        viewModel.errorMessage.observe(this) { msg ->
            activity?.let { showToast(it, msg) }
        }

        viewModel.errorLiveData.observe(this, {
            activity?.let { showErrorPopup(it) }
        })

        // The retry action runs requestTempOrderByProduct again with the same charge info that
        // failed.
        viewModel.tempOrderError.observe(this) { coinChargeInfo ->
            activity?.let { showRetryDialog(it) { viewModel.requestTempOrderByProduct(coinChargeInfo) } }
        }

        viewModel.clickListener.observe(this) { click ->
            activity?.let { showClickPopup(it, click) }
        }

        viewModel.shareLiveData.observe(this, {
            activity?.let { showSharePopup(it) }
        })

        viewModel.finishLiveData.observe(this, {
            activity?.let { showFinishPopup(it) }
        })

        viewModel.purchaseResult.observe(this) { count ->
            activity?.let { showCountPopup(it, count) }
        }

        viewModel.retryConfirmListener.observe(this) { listener ->
            activity?.let { showOptionPopup(it, listener) }
        }

        viewModel.refresh.observe(this, {
            activity?.let { showRefreshPopup(it) }
        })

        viewModel.successLiveData.observe(this) { bundle ->
            SingleButtonBottomSheet().apply {
                // This bundle comes from the view model as is, unlike the success sheet above,
                // whose arguments are built here.
                arguments = bundle
            }.show(parentFragmentManager, "CoinChargeSuccess")
        }

        viewModel.mediaLiveData.observe(this) {
            // Opens the main activity as a fresh task
            val intent = Intent(activity, MainActivity::class.java)
            intent.action = Intent.ACTION_MAIN
            // CLEAR_TASK together with NEW_TASK removes the task's existing activities before
            // MainActivity starts.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            AppUtils.startActivityForResult(context, intent, MainActivity.REQUEST_CODE)
        }

        // Called last, after every observer above is in place.
        viewModel.startBilling(requireActivity())
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissing after cancel also removes this fragment from its manager.
        dismiss()
    }

    private fun showDelayedDismiss() {
        MainScope().launch {
            // Dismissal waits 150 ms after the loading change.
            delay(150L)
            dismiss()
        }
    }
}
