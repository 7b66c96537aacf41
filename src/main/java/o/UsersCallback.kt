/*
 * Callback for a users request. On a body with ret true and a non-empty user list, it stores the
 * list in the repository, writes the users' ids back into the body as userIdxList, and reports
 * success with the body. Every other outcome, including a failed call, reports false with no data.
 */
package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import com.soldeno.lysn.data.UserRepository
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostUsers
import com.soldeno.lysn.userobject.UserInfo

class UsersCallback internal constructor(listener: IOnRequestListener<in ResponsePostUsers?>, receiver: UserRepository) : Callback<ResponsePostUsers?> {
    private val repository: UserRepository
    private val listener: IOnRequestListener<in ResponsePostUsers?>

    init {
        this.listener = listener
        repository = receiver
    }

    override fun onFailure(call: Call<ResponsePostUsers?>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }

    override fun onResponse(call: Call<ResponsePostUsers?>, response: Response<ResponsePostUsers?>) {
        val data = response.body()
        if (data != null && data.ret == true) {
            val userInfoList = response.body()?.userInfoList
            // An empty or null user list counts as failure even when ret is true.
            if (userInfoList != null && !userInfoList.isEmpty()) {
                val responseData = response.body()
                if (responseData != null) {
                    val resultListener = listener as IOnRequestListener<ResponsePostUsers?>
                    repository.setUserInfoList(responseData.userInfoList)
                    val arrayList: ArrayList<String?>?
                    val userInfoList1 = responseData.userInfoList
                    if (userInfoList1 != null) {
                        // Ids keep the list order and may be null; users with ids a and b give
                        // userIdxList [a, b].
                        arrayList = java.util.ArrayList<String?>(userInfoList1.size)
                        val it: Iterator<*> = userInfoList1.iterator()
                        while (it.hasNext()) {
                            arrayList.add((it.next() as UserInfo).useridx)
                        }
                    } else {
                        arrayList = null
                    }
                    responseData.userIdxList = arrayList
                    resultListener.onResult(true, responseData)
                }
                // Returning here keeps the false report below from following a success report.
                return
            }
        }
        listener.onResult(false, null)
    }
}
