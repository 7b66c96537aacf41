package o

import retrofit2.Response
import com.soldeno.lysn.data.model.api.ResponsePutFriendsName

/**
 * Takes the user info from a name-update response and merges it into the manager.
 */
class UserInfoCallback(private val manager: FriendManager) : (Response<*>) -> Unit {
    override fun invoke(result: Response<*>) {
        (result.data as ResponsePutFriendsName?)?.userInfo?.let { userInfo ->
            manager.updateFriends(arrayListOf(userInfo))
        }
    }
}
