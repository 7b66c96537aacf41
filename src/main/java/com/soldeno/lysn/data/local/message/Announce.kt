package com.soldeno.lysn.data.local.message

/**
 * Two announces with equal time and sender compare equal even when their data differs.
 */
data class Announce(
    var time : String?,
    var sender : String?
) {
    // Not part of equals/hashCode/toString/copy
    var data : Map<String?, Any?>? = null
}
