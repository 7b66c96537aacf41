package common

import android.view.View

/**
 * A popup button: its text (a string resource, or a literal when [textRes] is 0) and what a tap
 * runs. A button without [onClick] only closes the popup.
 */
open class PopupButton(
    val textRes: Int = 0,
    val text: String? = null,
    val onClick: View.OnClickListener? = null
) {
    var textColor: Int = 0

    constructor(text: String) : this(0, text, null)
}
