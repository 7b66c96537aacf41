/*
 * Decides whether the user may enter a live broadcast and then opens the player. onLiveJoined
 * stores the live id, talk item and banned words, then runs a main-thread coroutine that shows the
 * optional view while checkJoinState runs. The check stops on an ended live, a failed or banned
 * prepare response, or an invalid activity. Otherwise it starts PlayActivity at once if the user
 * already agreed for this live, or shows a guideline popup whose confirm button does so. startLive
 * reads starUserIdx, which only canJoin sets, so it must run after canJoin returns true.
 */
package app

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.soldeno.lysn.R
import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.data.UserRepository
import com.soldeno.lysn.live.player.model.PlayPrepareRepository
import com.soldeno.lysn.live.player.model.PlayPrepareRepositoryImpl
import com.soldeno.lysn.userobject.UserInfo
import com.soldeno.lysn.userobject.UserInfoManager
import common.AlertBuilder
import common.AppUtils
import common.PopupButton
import common.PopupData
import common.PopupText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.ActivityEventHandler
import o.TagUpdateCallback
import o.TalkLoader

class LiveJoinHandler(private val activity: Activity, private val view: View?) : TagUpdateCallback {
    private lateinit var liveId: String
    private lateinit var starUserIdx: String
    private var isManager = false
    private var bans: Set<String>? = null
    private var adapter: TalkInfo? = null
    /**
     * Holds the running check, so a second onLiveJoined call is dropped until the first one
     * completes.
     */
    private lateinit var job: Job
    /**
     * Falls back to an empty string when no user index is known, which canJoin then passes to the
     * ban check.
     */
    private val myUserIdx: String by lazy { UserInfoManager.inst().myUserIdx ?: "" }
    private val repository: PlayPrepareRepository by lazy { PlayPrepareRepositoryImpl() }

    override fun onLiveJoined(liveId: String, adapter: TalkInfo?, bans: Set<String>?) {
        // Ignore the call while a previous check is still running
        if (::job.isInitialized && !job.isCompleted) return

        this.liveId = liveId
        this.adapter = adapter
        this.bans = bans

        // A fresh scope on the main dispatcher keeps the view changes on the UI thread while the
        // repository calls suspend.
        job = CoroutineScope(Dispatchers.Main).launch {
            view?.visibility = View.VISIBLE
            checkJoinState()
            job.cancel()
            // Hides the view after checkJoinState returns, whichever branch it took.
            view?.visibility = View.GONE
        }
    }

    private suspend fun checkJoinState() {
        // Uses the cached talk item, so a live already known to be over is refused without a
        // network call.
        if (adapter?.liveInfo?.isEndedLive == true) {
            showEndedMessage()
            return
        }

        // canJoin shows its own alert on each failure, so nothing more is shown here.
        if (!canJoin()) return
        if (AppUtils.isInvalid(activity)) return
        if (repository.isAgreedJoinLive(liveId)) {
            return startLive()
        }

        // Only the confirm button gets a listener; cancel simply closes the popup.
        val cue = PopupData(
            contents = listOf(PopupText(R.string.ykcm_cancel), PopupText(R.string.ykcm_guideline).apply {
                this.textColor = R.color.black1
            }),
            buttons = listOf(PopupButton(R.string.cancel), PopupButton(R.string.ykcm_confirm, onClick = ButtonListener(this))))
        ActivityEventHandler.handle(activity as FragmentActivity, cue)
    }

    private suspend fun canJoin(): Boolean {
        val prepare = repository.getLiveBeforeJoin(liveId)
        // Checked again because the activity may have finished while the suspended request was
        // waiting.
        if (AppUtils.isInvalid(activity)) return false
        val (code, prepareMessage, live) = prepare
        // Code 60000 gets a fixed message; any other non-zero code shows the server message, or a
        // generic error when that is null; zero continues.
        if (code == 60000) {
            ActivityEventHandler.handle(activity as FragmentActivity, AlertBuilder(R.string.err_cant_watch_this_live).build())
            return false
        }
        val message = prepareMessage ?: activity.getString(R.string.unknown_error)
        if (code != 0) {
            ActivityEventHandler.handle(activity as FragmentActivity, AlertBuilder(message = message).build())
            return false
        }

        starUserIdx = live?.starUserIdx ?: ""
        // The manager test uses UserRepository's user index, while the ban test below uses
        // myUserIdx.
        isManager = live?.isManager((UserRepository.getInstance().myUserInfo.value as UserInfo).useridx) ?: false
        if (live?.isLiveBanUser(myUserIdx) == true) {
            showBannedMessage()
            return false
        }
        // Marks the cached talk item as ended and saves it through TalkLoader, so a later join
        // stops at the check in checkJoinState.
        if (live?.status == "END") {
            adapter?.also {
                val liveInfo = it.liveInfo
                liveInfo.isEndedLive = true
                it.liveInfo = liveInfo
                TalkLoader.updateMessage(activity, it)
            }
            showEndedMessage()
            return false
        }
        return true
    }

    fun startLive() {
        if (AppUtils.isInvalid(activity)) return

        val intent = Intent(activity, PlayActivity::class.java)
        intent.putExtra("liveID", liveId)
        intent.putExtra("starUserIdx", starUserIdx)
        // The banned-word extra is added only when bans is non-null.
        bans?.run { intent.putExtra("bansWordList", this.toTypedArray()) }
        intent.putExtra("isManager", isManager)
        // With SINGLE_TOP, an existing PlayActivity at the top of the stack is reused instead of
        // stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    private fun showBannedMessage() {
        ActivityEventHandler.handle(activity as FragmentActivity, AlertBuilder(R.string.cant_watch_this_live, cancelable = false).build())
    }

    private fun showEndedMessage() {
        ActivityEventHandler.handle(activity as FragmentActivity, AlertBuilder(R.string.ykcm_ended, cancelable = false).build())
    }

    /**
     * The guideline popup's confirm button: the user agrees for this live (so the next join of it
     * skips the popup, as isAgreedJoinLive reads) and the player starts.
     */
    private class ButtonListener(private val handler: LiveJoinHandler) : View.OnClickListener {
        override fun onClick(v: View?) {
            UserPreferences.INSTANCE.getInstance().setLastAgreedBubbleLive(handler.liveId)
            handler.startLive()
        }
    }
}
