/*
 * Supplies Gson as a function, building a new default-configured instance on every call.
 */
package com.soldeno.lysn.live.broadcaster.model

import com.google.gson.Gson

internal object GsonFactory : () -> Gson {
    override fun invoke(): Gson = Gson()
}
