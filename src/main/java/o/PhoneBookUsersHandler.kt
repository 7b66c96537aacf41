/*
 * Handles a phone-book users response. A non-null user list is stored in the repository, and its
 * users' ids are written back into the body as userIdxList, in the same order.
 */
package o

import com.soldeno.lysn.data.UserRepository
import retrofit2.Response
import com.soldeno.lysn.data.model.api.ResponsePostPhoneBookUsers
import com.soldeno.lysn.userobject.UserInfo

class PhoneBookUsersHandler(receiver: UserRepository) : Function1<Any?, Any?> {
    private val repository: UserRepository

    init {
        repository = receiver
    }

    override fun invoke(res: Any?): Any? {
        val response = res as Response<ResponsePostPhoneBookUsers?>
        if (response.body() != null) {
            val userInfoList = response.body()!!.userInfoList
            // A null list leaves both the repository and userIdxList untouched; an empty list is
            // stored and yields an empty id list.
            if (userInfoList != null) {
                repository.setUserInfoList(userInfoList)
                val arrayList = java.util.ArrayList<String?>(userInfoList.size)
                val it: Iterator<*> = userInfoList.iterator()
                while (it.hasNext()) {
                    arrayList.add((it.next() as UserInfo).useridx)
                }
                response.body()!!.userIdxList = arrayList
            }
        }
        return Unit
    }
}
