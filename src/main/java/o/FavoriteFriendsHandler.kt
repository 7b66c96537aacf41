package o

import com.soldeno.lysn.data.UserRepository
import retrofit2.Response
import com.soldeno.lysn.data.model.api.ResponsePostFavoriteFriends

internal class FavoriteFriendsHandler(receiver: UserRepository) : Function1<Any?, Any?> {
    private val repository: UserRepository

    init {
        repository = receiver
    }

    /**
     * The cast throws if res is not an Response. Nothing changes unless both data and
     * myUserInfo are present.
     */
    override fun invoke(res: Any?): Any? {
        val response = res as Response<ResponsePostFavoriteFriends?>
        if (response.body() != null) {
            val myUserInfo = response.body()!!.myUserInfo
            if (myUserInfo != null) {
                // User info, the user list and newFriends are all taken from this one response.
                repository.myUserInfo.value = myUserInfo
                repository.setUserInfoList(response.body()?.userInfoList)
                repository.newFriends = myUserInfo.newFriends
            }
        }
        return Unit
    }
}
