package common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The live screens' settings, in their own preference file: the live joined last, whether the
 * clean-mode guide is still to be shown, and the nickname chosen per star user and live.
 */
class LivePreferences private constructor(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("live_preferences", Context.MODE_PRIVATE)

    var joinedLiveID: String?
        get() = preferences.getString("joined_live_id", null)
        set(value) = preferences.edit().putString("joined_live_id", value).apply()

    var showCleanModeGuide: Boolean
        get() = preferences.getBoolean("show_clean_mode_guide", true)
        set(value) = preferences.edit().putBoolean("show_clean_mode_guide", value).apply()

    /** The nickname saved for [liveID] under [starUserIdx], or "" when another live's is kept. */
    fun getNickName(starUserIdx: String, liveID: String): String {
        val json = preferences.getString(starUserIdx, null) ?: return ""
        val saved = try {
            Gson().fromJson(json, LiveNickName::class.java)
        } catch (e: Exception) {
            null
        }
        return if (saved != null && saved.liveID == liveID) saved.nickName else ""
    }

    companion object {
        @Volatile
        private var instance: LivePreferences? = null

        @JvmStatic
        fun getInstance(): LivePreferences =
            instance ?: synchronized(this) {
                instance ?: LivePreferences(AppContextHolder.getContext()).also { instance = it }
            }
    }
}
