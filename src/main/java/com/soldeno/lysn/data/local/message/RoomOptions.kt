/*
 * Holds three nullable integer room flags, with companion constants DISABLE (0) and ENABLE (1).
 */
package com.soldeno.lysn.data.local.message

data class RoomOptions(
    val chatDeliveryFlag: Int?,

    val roomOutFlag: Int?,

    val readVerifyFlag: Int?
) {
    companion object {
        const val DISABLE = 0
        const val ENABLE = 1
    }
}
