package common

/**
 * The title line of a popup: a literal text, or a string resource when [textRes] is not 0.
 */
class PopupTitle(val text: String? = null, val textRes: Int = 0) {
    constructor(textRes: Int) : this(null, textRes)
}
