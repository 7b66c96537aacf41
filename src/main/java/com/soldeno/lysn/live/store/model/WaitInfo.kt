/*
 * Wait state in which the waiting count may be null, while enable has no default and must be
 * given.
 */
package com.soldeno.lysn.live.store.model

data class WaitInfo(val waiting: kotlin.Int? = null, val enable: kotlin.Boolean) {

}
