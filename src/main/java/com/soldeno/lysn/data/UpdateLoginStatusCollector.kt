package com.soldeno.lysn.data

import com.soldeno.lysn.data.local.user.User
import com.soldeno.lysn.userobject.UserInfoConvertersKt.UserToUserInfo

/**
 * @suppress
 */
suspend fun UserRepository.updateLoginStatusCollector(user: User?) {
    // Settings are replaced on every call, and a null or unmappable user resets them to the
    // defaults.
    myUserInfo.postValue(UserToUserInfo(user) ?: createDefaultSettings())
    // Only a user with both an id and a certificate counts as logged in; otherwise the status is left as it is
    if (user?.useridx.isNullOrEmpty().not() && user?.certi.isNullOrEmpty().not()) {
        _loginStatus = UserRepository.LoginStatus.LoginStatusLogin
    }
}
