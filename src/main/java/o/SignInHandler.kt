/*
 * After sign-in, hands the friends of the returned user info to the repository via setFriends; a
 * missing body or user info changes nothing.
 */
package o

import com.soldeno.lysn.data.UserRepository

import retrofit2.Response

import com.soldeno.lysn.data.model.api.ResponsePostSignIn

class SignInHandler(receiver: UserRepository) : Function1<Any?, Any?> {
    private val repository: UserRepository

    init {
        repository = receiver
    }

    override fun invoke(res: Any?): Any? {
        val response = res as Response<ResponsePostSignIn?>
        if (response.body() != null) {
            val myUserInfo = response.body()!!.myUserInfo
            if (myUserInfo != null) {
                // The friends value is passed as is, even when null.
                UserRepository.setFriends(repository, myUserInfo.friends)
            }
        }
        return Unit
    }
}
