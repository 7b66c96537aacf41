package app

import android.app.Activity
import android.content.Intent
import android.view.View
import com.soldeno.lysn.R
import com.soldeno.lysn.live.player.model.PlayPrepareRepository
import com.soldeno.lysn.live.player.model.PlayPrepareRepositoryImpl
import com.soldeno.lysn.userobject.UserInfo
import com.soldeno.lysn.userobject.UserInfoManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveJoinHandler(private val activity: Activity, private val view: View?) : LiveCallback {
    private lateinit var liveId: String
    private lateinit var starUserIdx: String
    private var isManager = false
    private var bans: Set<String>? = null
    private var adapter: LiveItem? = null
    private lateinit var job: Job
    private val myUserIdx: String by lazy { UserInfoManager.inst().myUserIdx ?: "" }
    private val repository: PlayPrepareRepository by lazy { PlayPrepareRepositoryImpl() }

    override fun onLiveJoined(liveId: String, adapter: LiveItem?, bans: Set<String>?) {
        // Ignore the call while a previous check is still running
        if (::job.isInitialized && !job.isCompleted) return

        this.liveId = liveId
        this.adapter = adapter
        this.bans = bans

        // Main dispatcher, because the view and the popups must be touched on the UI thread.
        job = CoroutineScope(Dispatchers.Main).launch {
            view?.visibility = View.VISIBLE
            checkJoinState()
            // Cancellation only takes effect at a suspension point, so the next line still runs
            // and the progress view is always hidden.
            job.cancel()
            view?.visibility = View.GONE
        }
    }

    private suspend fun checkJoinState() {
        if (adapter?.liveInfo?.isEndedLive == true) {
            showEndedMessage()
            return
        }

        if (!canJoin()) return
        if (ActivityUtil.isActivityGone(activity)) return
        // Users who agreed before skip the guideline popup.
        if (repository.isAgreedJoinLive(liveId)) {
            return startLive()
        }

        val cue = AdEvent(
            items = listOf(ActionItem(R.string.ykcm_cancel), ActionItem(R.string.ykcm_guideline).apply {
                this.colorRes = R.color.black1
            }),
            rolls = listOf(TextRoll(), ButtonRoll(R.string.ykcm_confirm, ButtonListener(this))))
        PopupHelper.show(activity, cue)
    }

    private suspend fun canJoin(): Boolean {
        val prepare = repository.getLiveBeforeJoin(liveId)
        // The activity can finish while the request is suspended, so it is checked again before
        // any popup is shown.
        if (ActivityUtil.isActivityGone(activity)) return false
        val (code, prepareMessage, live) = prepare
        if (code == 60000) {
            PopupHelper.showSimple(activity, PopupMessage(R.string.err_cant_watch_this_live))
            return false
        }
        // Any nonzero code stops the join, and a null server message falls back to the generic
        // error text.
        val message = prepareMessage ?: activity.getString(R.string.unknown_error)
        if (code != 0) {
            PopupHelper.showSimple(activity, PopupMessage(text = message))
            return false
        }

        // startLive reads this lateinit field, so it must not run before a successful canJoin has
        // set it.
        starUserIdx = live?.starUserIdx ?: ""
        isManager = live?.isManager((AccountRepository.getInstance().myUserInfo.value as UserInfo).useridx) ?: false
        if (live?.isLiveBanUser(myUserIdx) == true) {
            showBannedMessage()
            return false
        }
        // Marking the adapter's live as ended lets a later join stop at the first check in
        // checkJoinState without a request.
        if (live?.status == "END") {
            adapter?.also {
                val liveInfo = it.liveInfo
                liveInfo.isEndedLive = true
                it.liveInfo = liveInfo
                LiveEndHelper.notifyEnded(activity, it)
            }
            showEndedMessage()
            return false
        }
        return true
    }

    fun startLive() {
        if (ActivityUtil.isActivityGone(activity)) return

        val intent = Intent(activity, PlayActivity::class.java)
        intent.putExtra("liveID", liveId)
        intent.putExtra("starUserIdx", starUserIdx)
        // The ban list extra is left out entirely when bans is null.
        bans?.run { intent.putExtra("bansWordList", this.toTypedArray()) }
        intent.putExtra("isManager", isManager)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    private fun showBannedMessage() {
        PopupHelper.showSimple(activity, PopupMessage(R.string.cant_watch_this_live, cancelable = false))
    }

    private fun showEndedMessage() {
        PopupHelper.showSimple(activity, PopupMessage(R.string.ykcm_ended, cancelable = false))
    }
}
