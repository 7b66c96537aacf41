package o

import com.soldeno.lysn.data.model.api.ResponsePostFavoriteFriends

internal class FavoriteFriendsHandler(receiver: UserRepository) : Function1<Any?, Any?> {
    private val repository: UserRepository

    init {
        repository = receiver
    }

    /**
     * The cast throws if res is not an ApiResponse. Nothing changes unless both data and
     * myUserInfo are present.
     */
    override fun invoke(res: Any?): Any? {
        val response = res as ApiResponse<ResponsePostFavoriteFriends?>
        if (response.data != null) {
            val myUserInfo = response.data!!.myUserInfo
            if (myUserInfo != null) {
                // User info, the user list and newFriends are all taken from this one response.
                repository.myUserInfo = myUserInfo
                repository.setUserInfoList(response.data?.userInfoList)
                repository.newFriends = myUserInfo.newFriends
            }
        }
        return Unit
    }
}
