/*
 * Converts users to UserInfo, drops null results and entries without useridx, and merges the rest
 * into the cached map keyed by useridx.
 */
package com.soldeno.lysn.data

import com.soldeno.lysn.data.local.user.User
import com.soldeno.lysn.userobject.UserInfoConvertersKt.UserToUserInfo

/**
 * @suppress
 */
suspend fun UserRepository.userInfoMapCollector(users: List<User>) {
    cachedUserInfo().putAll(
        users.mapNotNull { item -> UserToUserInfo(item)?.takeIf { it.useridx != null } }.associateBy { it.useridx }
    )
}
