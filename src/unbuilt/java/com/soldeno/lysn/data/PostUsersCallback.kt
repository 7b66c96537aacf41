package com.soldeno.lysn.data

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostUsers
import o.CallFailureHandler
import o.writeIntegerList
import o.writeLong
import o.writeTypedList

class PostUsersCallback internal constructor(
    private val listener: IOnRequestListener<in ResponsePostUsers>,
    private val repository: UserRepository
) : writeIntegerList<ResponsePostUsers> {
    override fun read(call: writeLong<ResponsePostUsers>, response: writeTypedList<ResponsePostUsers>) {
        val body = response.body
        // Success needs ret true and a non-empty userInfoList; otherwise, including a null body,
        // the listener gets false and null.
        if (body != null && body.ret == true) {
            if (!response.body?.userInfoList.isNullOrEmpty()) {
                val responsePostUsers = response.body
                if (responsePostUsers != null) {
                    repository.saveUserInfoList(responsePostUsers.userInfoList)
                    // The indexes are rebuilt from userInfoList, so both lists keep the same
                    // order.
                    responsePostUsers.userIdxList = responsePostUsers.userInfoList?.map { it.useridx }
                    listener.onResult(true, responsePostUsers)
                }
                return
            }
        }
        listener.onResult(false, null)
    }

    override fun read(call: writeLong<ResponsePostUsers>, th: Throwable) {
        // The shared failure handler runs before the listener hears false.
        CallFailureHandler.handleFailure(call, th)
        listener.onResult(false, null)
    }
}
