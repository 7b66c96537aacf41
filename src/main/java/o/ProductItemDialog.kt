package o

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * STAND-IN (session 8, H2): the live store's "buy or not" sheet, which the item sheet
 * (o.LiveItemSelectFragment, productItemEvent) and the "already have" sheet
 * (o.AlreadyHaveItemDialogFragment) show with the chosen item under "productItem". Its view model
 * (BuyOrNotViewModelImpl) and binding (StoreBuyOrNotFragmentBinding) exist, the sheet itself stands
 * nowhere in the first commit: this one closes at once.
 */
class ProductItemDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, args: Bundle) {
            ProductItemDialog().apply { arguments = args }.show(fragmentManager, "ProductItemDialog")
        }
    }
}
