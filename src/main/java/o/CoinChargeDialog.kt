package o

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * STAND-IN (session 8, H2): the live store's coin charge sheet, which the item sheet
 * (o.LiveItemSelectFragment, coinChargeEvent) and the "already have" sheet show with the live under
 * "coin_charge_share_data". The first commit's sheet waits as o/CoinChargeFragment.kt (its binding,
 * adapter, popups and base class stand nowhere): this one closes at once.
 */
class CoinChargeDialog : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dismissAllowingStateLoss()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, args: Bundle) {
            CoinChargeDialog().apply { arguments = args }.show(fragmentManager, "CoinChargeDialog")
        }
    }
}
