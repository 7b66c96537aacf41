/*
 * Holds a single non-null pass flag.
 */
package com.soldeno.lysn.live.store.model

data class PassInfo(
    val pass: Boolean
)
