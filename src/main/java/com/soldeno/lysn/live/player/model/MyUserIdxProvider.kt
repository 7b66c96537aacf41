/*
 * Returns the current user's index, or empty string when absent.
 */
package com.soldeno.lysn.live.player.model

import com.soldeno.lysn.userobject.UserInfoManager

internal object MyUserIdxProvider : () -> String {
    override fun invoke(): String = UserInfoManager.inst().myUserIdx ?: ""
}
