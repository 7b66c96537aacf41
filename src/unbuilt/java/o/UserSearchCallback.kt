package o

import com.soldeno.lysn.data.model.api.ResponseGetSearchUsers

/**
 * Merges the user info from a search response into the manager.
 */
class UserSearchCallback(private val manager: FriendManager) : (ApiResult<*>) -> Unit {
    override fun invoke(result: ApiResult<*>) {
        (result.data as ResponseGetSearchUsers?)?.userInfo?.let { userInfo ->
            manager.updateFriends(arrayListOf(userInfo))
        }
    }
}
