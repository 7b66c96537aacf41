package common

/**
 * One line of popup content. [textColor] is a colour resource (0 keeps the default colour) and
 * [textSize] is in sp (0 keeps the default size).
 */
open class PopupText(val textRes: Int = 0, val text: String? = null) {
    var textColor: Int = 0
    var textSize: Float = 0.0f

    constructor(text: String) : this(0, text)
}
