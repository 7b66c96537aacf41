package o

import retrofit2.Response
import com.soldeno.lysn.data.model.api.ResponseGetSearchUsers

/**
 * Merges the user info from a search response into the manager.
 */
class UserSearchCallback(private val manager: FriendManager) : (Response<*>) -> Unit {
    override fun invoke(result: Response<*>) {
        (result.data as ResponseGetSearchUsers?)?.userInfo?.let { userInfo ->
            manager.updateFriends(arrayListOf(userInfo))
        }
    }
}
