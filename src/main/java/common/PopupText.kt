package common

/**
 * A line of popup content (common.PopupData.contents) is the item dialog's text row, the first commit's
 * app.TextItem: a string resource or a literal text, with textColor (a colour resource) and textSize.
 */
typealias PopupText = app.TextItem
