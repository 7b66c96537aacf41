package o

import com.soldeno.lysn.data.model.api.ResponsePutFriendsName

/**
 * Takes the user info from a name-update response and merges it into the manager.
 */
class UserInfoCallback(private val manager: FriendManager) : (ApiResult<*>) -> Unit {
    override fun invoke(result: ApiResult<*>) {
        (result.data as ResponsePutFriendsName?)?.userInfo?.let { userInfo ->
            manager.updateFriends(arrayListOf(userInfo))
        }
    }
}
