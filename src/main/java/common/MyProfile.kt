package common

import com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl
import com.soldeno.lysn.userobject.UserInfoManager

/** The signed-in user's own profile, as other screens show it. */
object MyProfile {
    /** The URL of the signed-in user's profile thumbnail; null without one. */
    @JvmStatic
    fun getProfileUrl(): String? = FriendsViewModelImpl.getProfileThumbnailUrl(UserInfoManager.inst().myUserInfo)
}
