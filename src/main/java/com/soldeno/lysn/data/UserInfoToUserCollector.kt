/*
 * Converts UserInfo items to Users, drops null conversions, and calls userDao insert only if any
 * remain.
 */
package com.soldeno.lysn.data

import com.soldeno.lysn.userobject.UserInfo
import com.soldeno.lysn.userobject.UserInfoConvertersKt.UserInfoToUser

/**
 * @suppress
 */
suspend fun UserRepository.userInfoToUserCollector(users: List<UserInfo>) {
    users.mapNotNull { user ->
        UserInfoToUser(user)
    }.takeIf {
        it.isNotEmpty()
    }?.let {
        userDao().insert(it)
    }
}
