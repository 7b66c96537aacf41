/*
 * Holds a user's account and profile fields. Its getters have no backing fields, so each access
 * re-parses the multiProfile or multiProfileBG string through MultiProfileParser and then picks a
 * key from the resulting MultiProfile list.
 */
package com.soldeno.lysn.data.local.user

import com.soldeno.lysn.domains.MultiProfile
import o.MultiProfileParser

data class User(
    var useridx: String,
    var container: Int = 0,
    var userId: String?,
    var username: String?,
    var editedName: String?,
    var idType: Int? = 3,
    var profileMessage: String?,
    var multiProfile: String?,
    var multiProfileBG: String?,
    var isDropOut: Boolean?,
    var updateTime: Long? = 0,
    var isActive: Boolean?,
    var idAttribute: Int? = 0,
    var userToken: String?,
    var certi: String?,
    var isTempAccount: Boolean?,
    var status: Int?,
    var ageStatus: Int? = -1,
    var region: String?,
    var birthday: String?,
    var gender: String?,
    var updatedNotiTime: Long? = 0,
    var moimIdx: Long? = 0
) {
    val multiProfileList: List<MultiProfile>?
        get() = MultiProfileParser.AudioAttributesCompatParcelizer(multiProfile)

    /**
     * Returns "" when the parsed list is null, when no entry has a profileKey, or when the chosen
     * field is null. Otherwise it uses the first entry whose profileKey is non-null.
     */
    val defaultProfilePhotoKey: String
        get() {
            val mpList = multiProfileList ?: return ""
            mpList.firstOrNull {
                it.profileKey != null
            }?.run {
                // media type 0 uses the profile key itself, anything else its thumbnail
                return if (this.mediaType == 0) {
                    this.profileKey ?: ""
                } else {
                    this.thumbnail ?: ""
                }
            }
            return ""
        }

    /**
     * Unlike defaultProfilePhotoKey, this takes the first entry even if its keys are null.
     */
    fun getProfileThumbnailKey(): String? = multiProfileList?.firstOrNull()?.thumbnail

    fun getProfileKey(): String? = multiProfileList?.firstOrNull()?.profileKey

    private val multiProfileBGList: List<MultiProfile>?
        get() = MultiProfileParser.IconCompatParcelizer(multiProfileBG)

    /**
     * Null when the background list is null or empty, when isDropOut is true, or when no entry has
     * a profileBgKey.
     */
    val defaultProfileBG: String?
        get() = multiProfileBGList?.takeIf { it.isNotEmpty() }?.run {
            if (this@User.isDropOut == true) {
                null
            } else {
                firstOrNull {
                    it.profileBgKey != null
                }?.run {
                    profileBgKey
                }
            }
        }

    companion object {
        const val MAX_MULTI_PROFILE = 1
        const val MAX_LENGTH_CHAT_NAME = 20

        const val MAN = "1"
        const val WOMAN = "2"
    }
}
