package app

import android.app.Activity

/**
 * The moim screen in front and the callback it left; PostManager closes it when a post reply says
 * the moim is gone (error codes 2070084, 2040017, 2040008).
 */
class MoimScreenManager {
    var activity: Activity? = null
    var callback: Any? = null

    fun closeAll() {
        activity?.finish()
    }

    companion object {
        @JvmStatic
        val instance = MoimScreenManager()
    }
}
