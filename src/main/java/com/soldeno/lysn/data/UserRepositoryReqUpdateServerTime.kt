/*
 * Requests the website page while mSendingServerTimeReq is set, unless the network is blacklisted.
 */
package com.soldeno.lysn.data

suspend fun UserRepository.reqUpdateServerTime() {
    if (isNetworkBlackList()) {
        return
    }
    this.mSendingServerTimeReq = true
    this.getWebsitePage()
    this.mSendingServerTimeReq = false
}
