/*
 * Holds one live chat message as nine nullable, mutable string properties, all defaulting to null,
 * so an instance can be built with no arguments and filled in later.
 */
package com.soldeno.lysn.live.model

data class LiveChat(

    var starUserIdx: String? = null,
    var ckey: String? = null,
    var sender: String? = null,
    var nickname: String? = null,
    var language: String? = null,
    var text: String? = null,
    var type: String? = null,
    var sendDT: String? = null,
    var profileUrl: String? = null
)
