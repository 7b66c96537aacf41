package com.soldeno.lysn.data

import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.data.local.settings.ArtistExtensionDao
import com.soldeno.lysn.data.local.settings.UserExtensionDatabase
import com.soldeno.lysn.data.local.user.UserDao
import com.soldeno.lysn.data.local.user.UserDatabase
import com.soldeno.lysn.data.model.api.BaseRequest
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetAdmins
import com.soldeno.lysn.data.model.api.ResponseGetMyUserBgImages
import com.soldeno.lysn.data.model.api.FriendAction
import com.soldeno.lysn.data.model.api.RequestPostBlockFriends
import com.soldeno.lysn.data.model.api.RequestPostFavoriteFriends
import com.soldeno.lysn.data.model.api.ResponsePostFavoriteFriends
import o.FavoriteFriendsHandler
import com.soldeno.lysn.data.model.api.ResponsePostBlockFriends
import com.soldeno.lysn.data.model.api.ResponsePostCertikey
import com.soldeno.lysn.data.model.api.RequestGetFriendRequestedList
import com.soldeno.lysn.data.model.api.RequestGetMoreMenus
import com.soldeno.lysn.data.model.api.RequestGetMyUser
import com.soldeno.lysn.data.model.api.RequestGetSignUpValidateEmail
import com.soldeno.lysn.data.model.api.RequestGetPolicyList
import com.soldeno.lysn.data.model.api.RequestPostDropOut
import com.soldeno.lysn.data.model.api.RequestPostFriends
import com.soldeno.lysn.data.model.api.RequestPostNewFriends
import com.soldeno.lysn.data.model.api.RequestPostSendCertiEmail
import com.soldeno.lysn.data.model.api.RequestPostSendSignUpEmail
import com.soldeno.lysn.data.model.api.RequestPostSignUpSendEmailCode
import com.soldeno.lysn.data.model.api.RequestPostUsers
import com.soldeno.lysn.data.model.api.RequestPutAutoReqFriendFlag
import com.soldeno.lysn.data.model.api.RequestPutMyUserProfile
import com.soldeno.lysn.data.model.api.RequestPutPhoneNoSearchFlag
import com.soldeno.lysn.data.model.api.ResponseGetFriendRequestList
import com.soldeno.lysn.data.model.api.ResponseGetFriendRequestedList
import com.soldeno.lysn.data.model.api.ResponseGetMoreMenus
import com.soldeno.lysn.data.model.api.ResponseGetMyUser
import com.soldeno.lysn.data.model.api.ResponseGetPolicyList
import com.soldeno.lysn.data.model.api.ResponseGetPopUpList
import com.soldeno.lysn.data.model.api.ResponseGetServerTime
import com.soldeno.lysn.data.model.api.ResponseGetSignUpValidateEmail
import com.soldeno.lysn.data.model.api.ResponsePostDropOut
import com.soldeno.lysn.data.model.api.ResponsePostFriends
import com.soldeno.lysn.data.model.api.ResponsePostNewFriends
import com.soldeno.lysn.data.model.api.ResponsePostSendCertiEmail
import com.soldeno.lysn.data.model.api.ResponsePostSendSignUpEmail
import com.soldeno.lysn.data.model.api.ResponsePostUsers
import com.soldeno.lysn.data.model.api.ResponsePostSignIn
import com.soldeno.lysn.data.model.api.ResponsePostSignInValidateWithOAuth
import com.soldeno.lysn.data.model.api.RequestPostSignInValidateWithOAuth
import com.soldeno.lysn.data.model.api.RequestPostSignInWithOAuth
import com.soldeno.lysn.data.model.api.ResponsePostSignUpValidatePhoneNo
import com.soldeno.lysn.data.model.api.ResponsePutAutoReqFriendFlag
import com.soldeno.lysn.data.model.api.ResponsePutMyUserProfile
import com.soldeno.lysn.data.model.api.ResponsePutPhoneNoSearchFlag
import com.soldeno.lysn.data.model.api.RequestGetCheckOptionProfile
import com.soldeno.lysn.data.model.api.RequestGetOptionalProfile
import com.soldeno.lysn.data.model.api.RequestGetUserPolicyInfo
import com.soldeno.lysn.data.model.api.RequestPostAcceptFriendRequested
import com.soldeno.lysn.data.model.api.RequestPostCancelFriendRequest
import com.soldeno.lysn.data.model.api.RequestPostRejectFriendRequested
import com.soldeno.lysn.data.model.api.RequestPostRequestFriendFromNormal
import com.soldeno.lysn.data.model.api.RequestPostUserOptionalProfile
import com.soldeno.lysn.data.model.api.RequestPostUserPolicyAgreement
import com.soldeno.lysn.data.model.api.RequestPutDeviceToken
import com.soldeno.lysn.data.model.api.ResponseGetCheckOptionProfile
import com.soldeno.lysn.data.model.api.ResponseGetOptionalProfile
import com.soldeno.lysn.data.model.api.ResponseGetUserPolicyInfo
import com.soldeno.lysn.data.model.api.ResponsePostAcceptFriendRequested
import com.soldeno.lysn.data.model.api.ResponsePostCancelFriendRequest
import com.soldeno.lysn.data.model.api.ResponsePostRejectFriendRequested
import com.soldeno.lysn.data.model.api.ResponsePostRequestFriend
import com.soldeno.lysn.data.model.api.ResponsePostUserOptionalProfile
import com.soldeno.lysn.data.model.api.ResponsePostUserPolicyAgreement
import com.soldeno.lysn.data.model.api.ResponsePutDeviceToken
import com.soldeno.lysn.domains.MoreInfo
import com.soldeno.lysn.infomanage.ManageSetting
import com.soldeno.lysn.userobject.UserInfo
import com.soldeno.lysn.userobject.UserSettings
import app.ApiLogger
import common.AppContextHolder
import common.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ClassResolver
import o.PhoneNoSearchFlagCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ConcurrentHashMap

/**
 * The signed-in user and the other users the app knows: the login state, the user's own info
 * (which the screens observe), the other users (cached here and stored in the users table of
 * [UserDatabase]) and the server calls that change them.
 */
class UserRepository private constructor() {
    enum class LoginStatus { LoginStatusLogin }

    /** The app server's calls that this repository makes. */
    interface Api {
        fun getPopupList(appGroup: String, key: String): Call<ResponseGetPopUpList>

        fun getServerTime(params: Map<String, String>): Call<ResponseGetServerTime>

        fun postUsers(request: RequestPostUsers): Call<ResponsePostUsers>

        fun getMyUser(params: Map<String, String>): Call<ResponseGetMyUser>

        fun getPolicyList(params: Map<String, String>): Call<ResponseGetPolicyList>

        fun getMoreMenus(params: Map<String, String>): Call<ResponseGetMoreMenus>

        fun postSignUpSendEmailCode(request: RequestPostSignUpSendEmailCode): Call<BaseResponse>

        fun postSendSignUpEmail(request: RequestPostSendSignUpEmail): Call<ResponsePostSendSignUpEmail>

        fun postSendCertiEmail(request: RequestPostSendCertiEmail): Call<ResponsePostSendCertiEmail>

        fun putPhoneNoSearchFlag(request: RequestPutPhoneNoSearchFlag): Call<ResponsePutPhoneNoSearchFlag>

        fun putAutoReqFriendFlag(request: RequestPutAutoReqFriendFlag): Call<ResponsePutAutoReqFriendFlag>

        fun putMyUserProfile(request: RequestPutMyUserProfile): Call<ResponsePutMyUserProfile>

        fun postNewFriends(request: RequestPostNewFriends): Call<ResponsePostNewFriends>

        fun postDropOut(request: RequestPostDropOut): Call<ResponsePostDropOut>

        fun getFriendRequestList(params: Map<String, String>): Call<ResponseGetFriendRequestList>

        fun getFriendRequestedList(params: Map<String, String>): Call<ResponseGetFriendRequestedList>

        fun getSignUpValidateEmail(params: Map<String, String>): Call<ResponseGetSignUpValidateEmail>

        fun postFriends(request: RequestPostFriends): Call<ResponsePostFriends>

        fun postCancelFriendRequest(request: RequestPostCancelFriendRequest): Call<ResponsePostCancelFriendRequest>

        fun postRejectFriendRequested(request: RequestPostRejectFriendRequested): Call<ResponsePostRejectFriendRequested>

        fun postAcceptFriendRequested(request: RequestPostAcceptFriendRequested): Call<ResponsePostAcceptFriendRequested>

        fun postRequestFriendFromNormal(request: RequestPostRequestFriendFromNormal): Call<ResponsePostRequestFriend>

        fun getOptionalProfile(params: Map<String, String>): Call<ResponseGetOptionalProfile>

        fun getUserPolicyInfo(params: Map<String, String>): Call<ResponseGetUserPolicyInfo>

        fun postUserOptionalProfile(request: RequestPostUserOptionalProfile): Call<ResponsePostUserOptionalProfile>

        fun getCheckOptionProfile(params: Map<String, String>): Call<ResponseGetCheckOptionProfile>

        fun postUserPolicyAgreement(request: RequestPostUserPolicyAgreement): Call<ResponsePostUserPolicyAgreement>

        fun putDeviceToken(request: RequestPutDeviceToken): Call<ResponsePutDeviceToken>

        fun postCertikey(request: BaseRequest): Call<ResponsePostCertikey>

        fun getAdmins(params: Map<String, String>): Call<ResponseGetAdmins>

        fun getMyUserBgImages(params: Map<String, String>): Call<ResponseGetMyUserBgImages>

        fun postBlockFriends(useridx: String, request: RequestPostBlockFriends): Call<ResponsePostBlockFriends>

        fun postFavoriteFriends(useridx: String, request: RequestPostFavoriteFriends): Call<ResponsePostFavoriteFriends>

        fun postSignInValidateWithOAuth(request: RequestPostSignInValidateWithOAuth): Call<ResponsePostSignInValidateWithOAuth>

        fun postSignInWithOAuth(request: RequestPostSignInWithOAuth): Call<ResponsePostSignIn>
    }

    /** Told whether a friend was added. */
    interface FriendCallback {
        fun onSuccess()

        fun onFailure()
    }

    /**
     * The server's service. Its interface is hidden by the code protection: app.ApiClientHolder
     * creates it from a class that the protection's table resolves, and so is it reached here,
     * through that table (o.ClassResolver), which fails where the table is missing.
     */
    val api: Api by lazy { ClassResolver.resolve() as Api }

    /** The server's authentication service, hidden and reached the same way. */
    @JvmField
    val authApi: Lazy<Any> = lazy { ClassResolver.resolve() }

    internal var _loginStatus: LoginStatus? = null

    /** LoginStatusLogin once a stored user with an id and a certificate is loaded, else null. */
    val loginStatus: LoginStatus?
        get() = _loginStatus

    /** The signed-in user's info. */
    val myUserInfo = MutableLiveData<UserInfo>()

    var newFriends: List<String>? = null

    var needRecommend = false

    /**
     * The start's notices and actions still to carry out (SessionManager's, as MainMenuActivity reads and
     * clears them); nothing in the tree fills them.
     */
    @JvmField
    var noticeList: List<String>? = null

    @JvmField
    var pendingActions: List<String>? = null

    /** The official friends of the last friends-list load (the friends tab sets them). */
    var officialFriends: List<String>? = null

    @Volatile
    var mSendingServerTimeReq = false

    /** Set once a loaded list of user infos has been taken into the cache. */
    @Volatile
    var usersInfoLoaded = false

    private val userInfoCache = ConcurrentHashMap<String, UserInfo>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The users loaded from the users table or received from the server, by useridx. */
    fun cachedUserInfo(): MutableMap<String, UserInfo> = userInfoCache

    fun createDefaultSettings(): UserInfo = UserInfo()

    fun userDao(): UserDao = UserDatabase.writer.getInstance(AppContextHolder.getContext()).userDao()

    fun bubbleArtistExtensionDao(): ArtistExtensionDao =
        UserExtensionDatabase.companion.getDatabase(AppContextHolder.getContext()).artistExtensionDao()

    /** Loads the stored users into the cache, and the signed-in user with the login state. */
    fun refresh() {
        scope.launch {
            val dao = userDao()
            userInfoMapCollector(dao.getUsers())
            updateLoginStatusCollector(dao.getUser(UserSettings.BaseUserColumns.USER_CONTAINER_ME))
        }
    }

    /** Caches the users and stores them in the users table. */
    fun setUserInfoList(users: List<UserInfo>?) {
        if (users.isNullOrEmpty()) {
            return
        }
        users.forEach { user -> user.useridx?.let { userInfoCache[it] = user } }
        scope.launch { userInfoToUserCollector(users) }
    }

    fun clearLoginData() {
        _loginStatus = null
        myUserInfo.postValue(createDefaultSettings())
    }

    fun clearUserData() {
        userInfoCache.clear()
        newFriends = null
    }

    /** No network is listed: nothing in the app keeps a blacklist. */
    fun isNetworkBlackList(): Boolean = false

    /** Sets ManageSetting's clock from the server's time. */
    suspend fun getWebsitePage() {
        val reply = withContext(Dispatchers.IO) { api.getServerTime(BaseRequest().toMap()).execute().body() }
        reply?.data?.let { ManageSetting.setServerTime(it) }
    }

    fun postUsers(request: RequestPostUsers, listener: IOnRequestListener<in ResponsePostUsers>) {
        api.postUsers(request).enqueue(PostUsersCallback(listener, this))
    }

    /** Fetches the signed-in user, friends included, and takes it as [myUserInfo]. */
    fun requestFriendList(listener: IOnRequestListener<in ResponseGetMyUser>?) {
        val useridx = myUserInfo.value?.useridx
        api.getMyUser(RequestGetMyUser(useridx).toMap()).enqueue(ReplyCallback(listener) { reply ->
            reply.myUserInfo?.let { myUserInfo.value = it }
        })
    }

    /** The certikey post of the start check (base request fields only). */
    fun postCertikey(listener: IOnRequestListener<in ResponsePostCertikey>?) {
        api.postCertikey(BaseRequest()).enqueue(ReplyCallback(listener))
    }

    /** The default background images the signed-in user can pick. */
    fun getMyUserBgImages(listener: IOnRequestListener<in ResponseGetMyUserBgImages>?) {
        api.getMyUserBgImages(BaseRequest().toMap()).enqueue(ReplyCallback(listener))
    }

    /** The admins' user list. */
    fun getAdmins(listener: IOnRequestListener<in ResponseGetAdmins>?) {
        api.getAdmins(BaseRequest().toMap()).enqueue(ReplyCallback(listener))
    }

    fun refreshUser() {
        requestFriendList(null)
    }

    /**
     * Signs in with the account a reply carries (its myUserInfo; ApiRepository.handleLoginResponse,
     * ApiManager.saveSignIn and AccountRepository.saveSignInData of the callers): kept and stored as the
     * signed-in user, logged in when it has an id and a certificate. Every caller passes false for
     * [flag]; what true would change is not in the tree.
     */
    fun handleLoginResponse(response: ResponsePostSignUpValidatePhoneNo?, flag: Boolean) = signIn(response?.myUserInfo)

    fun handleLoginResponse(response: ResponsePostSignIn?, flag: Boolean) = signIn(response?.myUserInfo)

    /** Asks whether an OAuth account may sign in here (devicechanged: it was used on another device). */
    fun postSignInValidateWithOAuth(
        request: RequestPostSignInValidateWithOAuth,
        listener: IOnRequestListener<in ResponsePostSignInValidateWithOAuth>?
    ) {
        api.postSignInValidateWithOAuth(request).enqueue(ReplyCallback(listener))
    }

    /** Signs in with an OAuth account; the reply's friends are taken first (o.SignInHandler's step). */
    fun postSignInWithOAuth(request: RequestPostSignInWithOAuth, listener: IOnRequestListener<in ResponsePostSignIn>?) {
        api.postSignInWithOAuth(request).enqueue(ReplyCallback(listener) { setFriends(this, it.myUserInfo?.friends) })
    }

    private fun signIn(info: UserInfo?) {
        info ?: return
        info.container = UserSettings.BaseUserColumns.USER_CONTAINER_ME
        setUserInfoList(listOf(info))
        myUserInfo.postValue(info)
        if (!info.useridx.isNullOrEmpty() && !info.certi.isNullOrEmpty()) {
            _loginStatus = LoginStatus.LoginStatusLogin
        }
    }

    /** Fetches the signed-in user again, then runs [onSynced] whatever the result. */
    fun syncUsers(onSynced: () -> Unit) {
        requestFriendList { _, _ -> onSynced() }
    }

    fun requestPolicyList(request: RequestGetPolicyList, listener: IOnRequestListener<in ResponseGetPolicyList>?) {
        api.getPolicyList(request.toMap()).enqueue(ReplyCallback(listener))
    }

    /** [moreInfoList] is the settings' current menu list, which the reply leaves as it is. */
    fun requestGetMoreMenus(
        request: RequestGetMoreMenus,
        moreInfoList: List<MoreInfo>?,
        listener: IOnRequestListener<in ResponseGetMoreMenus>?
    ) {
        api.getMoreMenus(request.toMap()).enqueue(ReplyCallback(listener))
    }

    /** The signed-in user's friends. */
    fun getFriendIdxList(): List<String> = myUserInfo.value?.friends ?: emptyList()

    fun postSignUpSendEmailCode(request: RequestPostSignUpSendEmailCode, listener: IOnRequestListener<in BaseResponse>?) {
        api.postSignUpSendEmailCode(request).enqueue(ReplyCallback(listener))
    }

    fun postSendSignUpEmail(request: RequestPostSendSignUpEmail, listener: IOnRequestListener<in ResponsePostSendSignUpEmail>?) {
        api.postSendSignUpEmail(request).enqueue(ReplyCallback(listener))
    }

    fun postSendCertiEmail(request: RequestPostSendCertiEmail, listener: IOnRequestListener<in ResponsePostSendCertiEmail>?) {
        api.postSendCertiEmail(request).enqueue(ReplyCallback(listener))
    }

    fun putPhoneNoSearchFlag(request: RequestPutPhoneNoSearchFlag, listener: IOnRequestListener<in ResponsePutPhoneNoSearchFlag?>) {
        api.putPhoneNoSearchFlag(request).enqueue(PhoneNoSearchFlagCallback(listener, this) as Callback<ResponsePutPhoneNoSearchFlag>)
    }

    /** Sends the flag that ManageSetting holds (the caller sets it first). */
    fun putAutoReqFriendFlag(listener: IOnRequestListener<in ResponsePutAutoReqFriendFlag>?) {
        val request = RequestPutAutoReqFriendFlag(myUserInfo.value?.useridx, ManageSetting.getInstance().isAutoSyncFriend())
        api.putAutoReqFriendFlag(request).enqueue(ReplyCallback(listener))
    }

    fun putMyUserProfile(request: RequestPutMyUserProfile, listener: IOnRequestListener<in ResponsePutMyUserProfile>?) {
        api.putMyUserProfile(request).enqueue(ReplyCallback(listener))
    }

    fun requestPostNewFriends(request: RequestPostNewFriends, listener: IOnRequestListener<in ResponsePostNewFriends>?) {
        api.postNewFriends(request).enqueue(ReplyCallback(listener))
    }

    fun postDropOut(request: RequestPostDropOut, listener: IOnRequestListener<in ResponsePostDropOut>?) {
        api.postDropOut(request).enqueue(ReplyCallback(listener))
    }

    /** The friend requests the user sent. */
    fun getFriendRequestList(listener: IOnRequestListener<in ResponseGetFriendRequestList>?) {
        api.getFriendRequestList(BaseRequest().toMap()).enqueue(ReplyCallback(listener))
    }

    /** The friend requests the user received. */
    fun getFriendRequestedList(
        request: RequestGetFriendRequestedList,
        listener: IOnRequestListener<in ResponseGetFriendRequestedList>?
    ) {
        api.getFriendRequestedList(request.toMap()).enqueue(ReplyCallback(listener))
    }

    fun getSignUpValidateEmail(
        request: RequestGetSignUpValidateEmail,
        listener: IOnRequestListener<in ResponseGetSignUpValidateEmail>?
    ) {
        api.getSignUpValidateEmail(request.toMap()).enqueue(ReplyCallback(listener))
    }

    /** Asks the given users to be friends. */
    fun postFriends(request: RequestPostFriends, listener: IOnRequestListener<in ResponsePostFriends>?) {
        api.postFriends(request).enqueue(ReplyCallback(listener))
    }

    /** Adds [useridx] as a friend; on success the signed-in user, friends included, is fetched again first. */
    fun addFriend(useridx: String, callback: FriendCallback) {
        postFriends(RequestPostFriends(listOf(useridx))) { success, _ ->
            if (success) requestFriendList { _, _ -> callback.onSuccess() } else callback.onFailure()
        }
    }

    fun isFriend(useridx: String?): Boolean = getFriendIdxList().contains(useridx)

    /** Whether the signed-in user has blocked [useridx]. */
    fun isBlocked(useridx: String?): Boolean = myUserInfo.value?.blockFriends?.contains(useridx) == true

    /** Whether [useridx] is one of the signed-in user's favorite friends. */
    fun isFavorite(useridx: String?): Boolean = myUserInfo.value?.favoriteFriends?.contains(useridx) == true

    /** Adds [useridx] to the favorites, or takes a favorite out; the reply's own user and users are applied. */
    fun toggleFavorite(useridx: String, callback: FriendCallback) {
        val action = if (isFavorite(useridx)) FriendAction.DEL else FriendAction.ADD
        api.postFavoriteFriends(useridx, RequestPostFavoriteFriends(action)).enqueue(object : Callback<ResponsePostFavoriteFriends> {
            override fun onResponse(call: Call<ResponsePostFavoriteFriends>, response: Response<ResponsePostFavoriteFriends>) {
                if (response.body()?.ret == true) {
                    FavoriteFriendsHandler(this@UserRepository).invoke(response)
                    callback.onSuccess()
                } else {
                    callback.onFailure()
                }
            }

            override fun onFailure(call: Call<ResponsePostFavoriteFriends>, t: Throwable) {
                ApiLogger.log(call, t)
                callback.onFailure()
            }
        })
    }

    /** Blocks [useridx], or unblocks a blocked one; on success the signed-in user is fetched again first. */
    fun toggleBlock(useridx: String, callback: FriendCallback) {
        val action = if (isBlocked(useridx)) FriendAction.DEL else FriendAction.ADD
        api.postBlockFriends(useridx, RequestPostBlockFriends(action)).enqueue(ReplyCallback<ResponsePostBlockFriends>({ success, _ ->
            if (success) requestFriendList { _, _ -> callback.onSuccess() } else callback.onFailure()
        }))
    }

    /** Withdraws a friend request the user sent. */
    fun cancelFriendRequest(request: RequestPostCancelFriendRequest, listener: IOnRequestListener<in ResponsePostCancelFriendRequest>?) {
        api.postCancelFriendRequest(request).enqueue(ReplyCallback(listener))
    }

    /** Refuses a friend request the user received. */
    fun rejectFriendRequested(request: RequestPostRejectFriendRequested, listener: IOnRequestListener<in ResponsePostRejectFriendRequested>?) {
        api.postRejectFriendRequested(request).enqueue(ReplyCallback(listener))
    }

    /** Accepts friend requests the user received. */
    fun acceptFriendRequested(request: RequestPostAcceptFriendRequested, listener: IOnRequestListener<in ResponsePostAcceptFriendRequested>?) {
        api.postAcceptFriendRequested(request).enqueue(ReplyCallback(listener))
    }

    /** Sends friend requests, with a message, to users who are not friends yet. */
    fun requestFriendFromNormal(request: RequestPostRequestFriendFromNormal, listener: IOnRequestListener<in ResponsePostRequestFriend>?) {
        api.postRequestFriendFromNormal(request).enqueue(ReplyCallback(listener))
    }

    fun getOptionalProfile(request: RequestGetOptionalProfile, listener: IOnRequestListener<in ResponseGetOptionalProfile>?) {
        api.getOptionalProfile(request.toMap()).enqueue(ReplyCallback(listener))
    }

    fun getUserPolicyInfo(request: RequestGetUserPolicyInfo, listener: IOnRequestListener<in ResponseGetUserPolicyInfo>?) {
        api.getUserPolicyInfo(request.toMap()).enqueue(ReplyCallback(listener))
    }

    fun postUserOptionalProfile(request: RequestPostUserOptionalProfile, listener: IOnRequestListener<in ResponsePostUserOptionalProfile>?) {
        api.postUserOptionalProfile(request).enqueue(ReplyCallback(listener))
    }

    fun getCheckOptionProfile(request: RequestGetCheckOptionProfile, listener: IOnRequestListener<in ResponseGetCheckOptionProfile>?) {
        api.getCheckOptionProfile(request.toMap()).enqueue(ReplyCallback(listener))
    }

    fun postUserPolicyAgreement(request: RequestPostUserPolicyAgreement, listener: IOnRequestListener<in ResponsePostUserPolicyAgreement>?) {
        api.postUserPolicyAgreement(request).enqueue(ReplyCallback(listener))
    }

    /** Registers the device's push token with the server. */
    fun putDeviceToken(request: RequestPutDeviceToken, listener: IOnRequestListener<in ResponsePutDeviceToken>?) {
        api.putDeviceToken(request).enqueue(ReplyCallback(listener))
    }

    /** Tells the listener of the reply: success when ret is true, after [onSuccess] took it. */
    private class ReplyCallback<T : BaseResponse>(
        private val listener: IOnRequestListener<in T>?,
        private val onSuccess: (T) -> Unit = {}
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            val success = body?.ret == true
            if (body != null && success) {
                onSuccess(body)
            }
            listener?.onResult(success, body)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            ApiLogger.log(call, t)
            listener?.onResult(false, null)
        }
    }

    companion object {
        private val holder: UserRepository by lazy { UserRepository() }

        @JvmStatic
        fun getInstance(): UserRepository = holder

        @JvmStatic
        fun userInfoData(repository: UserRepository): MutableLiveData<UserInfo> = repository.myUserInfo

        /** Tells the observers of [myUserInfo] that the info it holds has changed in place. */
        @JvmStatic
        fun notifyUserInfoChanged(repository: UserRepository) {
            repository.myUserInfo.value = repository.myUserInfo.value
        }

        @JvmStatic
        fun setFriends(repository: UserRepository, friends: List<String>?) {
            val info = repository.myUserInfo.value ?: return
            info.friends = friends
            notifyUserInfoChanged(repository)
        }

        /** Takes one loaded user info into the cache, under its useridx. */
        @JvmStatic
        fun applyUserInfo(repository: UserRepository, info: UserInfo?) {
            info?.useridx?.let { repository.userInfoCache[it] = info }
        }

        /** Tells the observers of [myUserInfo] that the users it names are loaded (posted: the load runs off the main thread). */
        @JvmStatic
        fun onUsersInfoLoaded(repository: UserRepository) {
            repository.myUserInfo.postValue(repository.myUserInfo.value)
        }

        @JvmStatic
        fun notifyReceiver(receiver: AppUtils.ServerTimeReceiver?, serverTime: String?) {
            receiver?.onServerTime(serverTime)
        }
    }
}
