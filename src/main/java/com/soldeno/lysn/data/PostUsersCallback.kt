/*
 * Retrofit callback that turns a users response into a listener result. Success needs a non-null
 * body with ret true and a non-empty userInfoList; the list is then stored in the repository,
 * userIdxList is filled from it, and the body is reported with true.
 */
package com.soldeno.lysn.data

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostUsers
import app.ApiLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PostUsersCallback internal constructor(
    private val listener: IOnRequestListener<in ResponsePostUsers>,
    private val repository: UserRepository
) : Callback<ResponsePostUsers> {
    override fun onResponse(call: Call<ResponsePostUsers>, response: Response<ResponsePostUsers>) {
        val body = response.body()
        if (body != null && body.ret == true) {
            if (!response.body()?.userInfoList.isNullOrEmpty()) {
                val responsePostUsers = response.body()
                if (responsePostUsers != null) {
                    repository.setUserInfoList(responsePostUsers.userInfoList)
                    // userIdxList keeps the order of userInfoList, so position i in both lists is
                    // the same user.
                    responsePostUsers.userIdxList = responsePostUsers.userInfoList?.map { it.useridx }
                    listener.onResult(true, responsePostUsers)
                }
                return
            }
        }
        // Any other response, including a successful one with an empty list, reports false with
        // null.
        listener.onResult(false, null)
    }

    override fun onFailure(call: Call<ResponsePostUsers>, th: Throwable) {
        // Transport errors are logged with their call before false is reported.
        ApiLogger.log(call, th)
        listener.onResult(false, null)
    }
}
