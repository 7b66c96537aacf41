/*
 * Handles the contact-sync response together with the request that produced it. On a body with ret
 * true and user info, it does the following in order: stores the user info; fills in phone-book
 * names for inactive users by matching phone numbers against the uploaded contacts; saves the user
 * list and new friends; records the sync time; broadcasts friend-list and recommendation reloads;
 * and sets friends. A failed call is only logged, and no caller is told.
 */
package o

import com.soldeno.lysn.data.UserRepository

import common.AppUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

import com.soldeno.lysn.data.model.api.RequestPostSyncContact
import com.soldeno.lysn.data.model.api.ResponsePostSyncContact
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.userobject.UserInfo

class SyncContactCallback(receiver: UserRepository, requestData: RequestPostSyncContact) : Callback<ResponsePostSyncContact?> {
    private val repository: UserRepository
    /**
     * The original request is kept so its contactList can supply names that the response does not
     * carry.
     */
    private val requestData: RequestPostSyncContact

    init {
        repository = receiver
        this.requestData = requestData
    }

    override fun onFailure(call: Call<ResponsePostSyncContact?>, t: Throwable) {
        ApiLogger.log(call, t)
    }

    override fun onResponse(call: Call<ResponsePostSyncContact?>, response: Response<ResponsePostSyncContact?>) {
        val responseData = response.body()
        // ret must be exactly true; a null ret is treated like failure and leaves all state alone.
        val isSuccess = responseData != null && responseData.ret == true
        if (isSuccess) {
            val data = response.body()
            if (data != null) {
                if (data.myUserInfo != null) {
                    val userRepository = repository
                    val contactRequest = requestData
                    userRepository.myUserInfo.value = data.myUserInfo
                    val userInfoList = data.userInfoList
                    if (userInfoList != null) {
                        // inactive users with a phone number get the name from the uploaded contact list
                        val it: Iterator<*> = userInfoList.iterator()
                        while (true) {
                            if (!it.hasNext()) {
                                break
                            }
                            val userInfo = it.next() as UserInfo
                            val isActive = userInfo.getIsActive()
                            var isBlank = false
                            // Active users, and users with a null or empty phone number, keep
                            // their name unchanged.
                            if (!isActive) {
                                val phoneNo = userInfo.phoneNo
                                if (phoneNo == null || phoneNo.isEmpty()) {
                                    isBlank = true
                                }
                                if (!isBlank) {
                                    val contactList = contactRequest.contactList
                                    if (contactList != null) {
                                        val it2: Iterator<*> = contactList.iterator()
                                        while (it2.hasNext()) {
                                            // Each contact is a map read by its phone and name
                                            // keys. The first contact whose phone equals the
                                            // user's phoneNo wins: two contacts with the same
                                            // number give the earlier one's name to phoenBookName.
                                            val map = it2.next() as MutableMap<String?, String?>
                                            if (userInfo.phoneNo == map["phone"]) {
                                                userInfo.phoenBookName = map["name"]
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The list is stored only after the names are filled, so the repository
                        // receives the named users.
                        userRepository.setUserInfoList(userInfoList)
                    }
                    userRepository.newFriends = data.myUserInfo?.newFriends
                    // The sync time comes from ManageSetting.getServerTime and is recorded even
                    // when the user list is null.
                    ManageSetting.getInstance().setLastAutoSyncTime(ManageSetting.getServerTime())
                    AppUtils.sendBroadcast(AppUtils.ACTION_FRIEND_LIST_CHANGED)
                    AppUtils.sendBroadcast(AppUtils.ACTION_RECOMMEND_FRIEND_RELOAD)
                    val myUserInfo = data.myUserInfo
                    if (myUserInfo != null) {
                        val friends = myUserInfo.friends
                        if (friends != null) {
                            UserRepository.setFriends(userRepository, friends)
                        }
                    }
                }
            }
        }
    }
}
