package common

/** The nickname a user chose for one live, stored as JSON under the star user's key. */
data class LiveNickName(val liveID: String, val nickName: String)
