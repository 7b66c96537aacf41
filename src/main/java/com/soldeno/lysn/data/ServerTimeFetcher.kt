/*
 * Runs the given suspending call and returns its Long result unchanged.
 */
package com.soldeno.lysn.data

/**
 * @suppress
 */
suspend fun serverTimeFetcher(call: suspend () -> Long): Long {
    return call()
}
