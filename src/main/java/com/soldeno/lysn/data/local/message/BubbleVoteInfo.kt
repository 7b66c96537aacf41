/*
 * Mutable vote holder whose no-arg constructor sets every field to null.
 */
package com.soldeno.lysn.data.local.message

data class BubbleVoteInfo(var voteId: String?, var endDateTime: String?, var webCache: String?) {
    constructor() : this(null, null, null)
}
