package common

import java.io.Serializable

/** What the share screen of a live needs: the live and its star user. */
data class LiveShareData(val liveID: String, val starUserIdx: String?) : Serializable
