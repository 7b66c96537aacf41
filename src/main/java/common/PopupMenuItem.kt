package common

/**
 * A line of a popup menu (common.PopupData.items) is the item dialog's option row: the first commit's
 * view models build it as PopupMenuItem(textRes, 20, clickEnabled) { ... }, app.OptionItem's constructor
 * (type 20: a plain choice; clickEnabled: the dialog closes after the tap).
 */
typealias PopupMenuItem = app.OptionItem
