package common

import android.view.View

/**
 * A line of a popup menu: the string resource it shows, its text size in sp, whether it is
 * drawn in the accent colour, and what a tap runs.
 */
class PopupMenuItem(
    val textRes: Int,
    val textSize: Int,
    val highlighted: Boolean,
    val onClick: View.OnClickListener?
)
