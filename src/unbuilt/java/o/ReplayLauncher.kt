/*
 * Opens the replay screen for a live broadcast after fetching its playback URL. openReplay
 * launches a main-thread coroutine that shows the optional animation view and awaits
 * fetchReplayUrl. It starts LiveReplayActivity only when a URL came back and
 * LiveRoomUtil.isLiveBlocked is false, then hides the view. fetchReplayUrl queries the repository,
 * repeats the request once on code 20006, and shows a toast when no URL is returned.
 */
package o

import android.app.Activity
import android.content.Intent
import android.view.View
import com.soldeno.lysn.R
import com.soldeno.lysn.domains.LiveInfo
import com.soldeno.lysn.live.replay.model.ReplayRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReplayLauncher : LiveReplayOpener {

    /**
     * Built on first access; the provider object is a function type, so lazy accepts it as the
     * initializer.
     */
    private val repository: ReplayRepository by lazy(ReplayRepositoryProvider)

    override fun openReplay(activity : Activity, animationView : View?, liveInfo : LiveInfo, isArtist : Boolean, artistName : String?) {
        CoroutineScope(Dispatchers.Main).launch {
            animationView?.visibility = View.VISIBLE
            val liveId = liveInfo.liveId
            val liveUrl = fetchReplayUrl(liveId)

            if (!liveUrl.isNullOrEmpty()) {
                if (!LiveRoomUtil.isLiveBlocked(activity)) {
                    val intent = Intent(activity, LiveReplayActivity::class.java).apply {
                        putExtra("liveID", liveId)
                        putExtra("isArtist", isArtist)
                        putExtra("artistName", artistName)
                        putExtra("liveUrl", liveUrl)
                    }
                    activity.startActivity(intent)
                }
            }
            // Runs whether or not the activity was started.
            animationView?.visibility = View.GONE
        }
    }

    suspend fun fetchReplayUrl(liveId : String?): String? {
        var result = repository.getReplayUrl(liveId)

        // 20006 retry once
        if (result.code == 20006) {
            result = repository.getReplayUrl(liveId)
        }

        val url = result.url
        if (url.isNullOrEmpty()) {
            val appContext = AppContextProvider.get()
            // Codes 20007 to 20009 map to fixed strings; any other code shows the server message
            // if non-empty, otherwise a generic error.
            val message = when(result.code) {
                20007 -> appContext.getString(R.string.livetoast_needauth)
                20008 -> appContext.getString(R.string.livetoast_cannotpermitartistage)
                20009 -> appContext.getString(R.string.livetoast_nopermission)
                else -> result.message?.takeIf { it.isNotEmpty() } ?: appContext.getString(R.string.unknown_error_occur)
            }
            ToastHelper.show(appContext, message)
        }

        return url
    }
}
