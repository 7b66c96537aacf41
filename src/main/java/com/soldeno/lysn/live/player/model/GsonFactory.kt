/*
 * Supplies a fresh default Gson instance each time it is invoked.
 */
package com.soldeno.lysn.live.player.model

import com.google.gson.Gson

internal object GsonFactory : () -> Gson {
    override fun invoke() = Gson()
}
