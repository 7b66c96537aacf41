/*
 * Stores the userInfo of a ResponsePutFriendsName body in the repository as a one-element list. A
 * null body or userInfo changes nothing.
 */
package o

import retrofit2.Response
import com.soldeno.lysn.data.UserRepository
import com.soldeno.lysn.data.model.api.ResponsePutFriendsName

class UserInfoCallback(private val manager: UserRepository) : (Response<*>) -> Unit {
    override fun invoke(result: Response<*>) {
        (result.body() as ResponsePutFriendsName?)?.userInfo?.let { userInfo ->
            manager.setUserInfoList(arrayListOf(userInfo))
        }
    }
}
