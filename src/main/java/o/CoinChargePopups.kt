@file:JvmName("CoinChargePopups")

package o

import android.app.Activity
import android.view.View
import com.soldeno.lysn.R
import util.DialogHelper

/*
 * The popups of the live store's coin charge sheet (o.CoinChargeFragment), which stand nowhere in the source: each is
 * the app's one-message dialog (util.DialogHelper) whose button runs what the sheet passes.
 */

private fun showCoinChargePopup(activity: Activity, message: String, onConfirm: (() -> Unit)? = null) {
    DialogHelper.showMessage(activity, message, false, onConfirm?.let { action -> MessageDialog.OnButtonClickListener { action() } })
}

/** A network or billing error stopped the purchase. */
fun showErrorPopup(activity: Activity) {
    showCoinChargePopup(activity, activity.getString(R.string.coin_charge_error_popup))
}

/** The order for the product failed: the button orders it again. */
fun showRetryDialog(activity: Activity, retry: () -> Unit) {
    showCoinChargePopup(activity, activity.getString(R.string.coin_charge_retry_popup), retry)
}

/** Purchases are left unfinished in the store: the button finishes them (the view model's listener). */
fun showClickPopup(activity: Activity, listener: View.OnClickListener) {
    showCoinChargePopup(activity, activity.getString(R.string.coin_charge_click_popup)) { listener.onClick(null) }
}

/** The server did not confirm the purchase: the button confirms it again (the view model's listener). */
fun showOptionPopup(activity: Activity, listener: View.OnClickListener) {
    showCoinChargePopup(activity, activity.getString(R.string.coin_charge_option_popup)) { listener.onClick(null) }
}

/** The store ended the purchase with another response code. */
fun showCountPopup(activity: Activity, count: Int) {
    showCoinChargePopup(activity, activity.getString(R.string.coin_charge_count_popup, count))
}

/** The sheet's share, finish and refresh popups: the view model never asks for them. */
fun showSharePopup(activity: Activity) {
    showCoinChargePopup(activity, activity.getString(R.string.coin_charge_share_popup))
}

fun showFinishPopup(activity: Activity) {
    showCoinChargePopup(activity, activity.getString(R.string.coin_charge_finish_popup))
}

fun showRefreshPopup(activity: Activity) {
    showCoinChargePopup(activity, activity.getString(R.string.coin_charge_refresh_popup))
}
