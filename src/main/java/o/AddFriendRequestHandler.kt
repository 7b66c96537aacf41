/*
 * Handles a friend-request response. When the body is present, it copies the body's
 * request-friends list onto the repository's user info and notifies observers of the change. It
 * then stores the body's user info list.
 */
package o

import retrofit2.Response
import com.soldeno.lysn.data.UserRepository
import com.soldeno.lysn.data.model.api.ResponsePostRequestFriend
import com.soldeno.lysn.userobject.UserInfo

class AddFriendRequestHandler(receiver: UserRepository) : Function1<Any?, Any?> {
    private val repository: UserRepository

    init {
        repository = receiver
    }

    override fun invoke(res: Any?): Any? {
        val response = res as Response<ResponsePostRequestFriend?>
        if (response.body() != null) {
            val requestFriends = (response.body() as ResponsePostRequestFriend).requestFriends
            // A null requestFriends leaves the stored list alone and skips the notify, but the
            // user info list below is still set.
            if (requestFriends != null) {
                (UserRepository.userInfoData(repository).value as UserInfo).requestFriends = requestFriends
                UserRepository.notifyUserInfoChanged(repository)
            }
            repository.setUserInfoList(response.body()!!.userInfoList)
        }
        return Unit
    }
}
