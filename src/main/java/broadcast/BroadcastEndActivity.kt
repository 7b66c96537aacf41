package broadcast

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.soldeno.lysn.R
import com.soldeno.lysn.live.broadcaster.report.BroadcastReportViewModel
import com.soldeno.lysn.live.broadcaster.report.BroadcastReportViewModelImpl

/**
 * The report of an ended broadcast, which broadcast.BroadcastActivity (when the broadcast ends)
 * and bubble.ChatActivity (a past live's row) start with the extras liveID and isLiveTalkFinished:
 * a shell over the first commit's BroadcastReportViewModelImpl, which reads both from its saved
 * state, showing its values (layout broadcast_end_activity).
 */
class BroadcastEndActivity : app.BaseActivity() {
    private val viewModel: BroadcastReportViewModel by viewModels<BroadcastReportViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.broadcast_end_activity)

        show(R.id.broadcastEndFinished, viewModel.isLiveTalkFinished)
        show(R.id.broadcastEndLoading, viewModel.isLoading)
        show(R.id.broadcastEndNotFound, viewModel.isLiveNotFound)
        viewModel.isEmpty.observe(this) { empty ->
            findViewById<View>(R.id.broadcastEndReport)!!.visibility = if (empty) View.INVISIBLE else View.VISIBLE
        }
        row(R.id.broadcastEndStartDate, R.string.broadcast_end_start_date, viewModel.liveStartDate, null)
        row(R.id.broadcastEndStreamingTime, R.string.broadcast_end_streaming_time, viewModel.streamingTime, null)
        row(R.id.broadcastEndViewers, R.string.broadcast_end_viewers, viewModel.totalCountViewers, viewModel.totalCountViewersVisible)
        row(R.id.broadcastEndAvgViewers, R.string.broadcast_end_avg_viewers, viewModel.totalAvgViewers, viewModel.totalAvgViewersVisible)
        row(R.id.broadcastEndAvgViewTime, R.string.broadcast_end_avg_view_time, viewModel.avgViewTime, viewModel.avgViewTimeVisible)
        row(R.id.broadcastEndLikesFree, R.string.broadcast_end_likes_free, viewModel.totalCountLikesFree, viewModel.likesFreeVisible)
        row(R.id.broadcastEndLikesPay, R.string.broadcast_end_likes_pay, viewModel.totalCountLikesPay, viewModel.likesPayVisible)
        row(R.id.broadcastEndTotalLikes, R.string.broadcast_end_total_likes, viewModel.totalLikes, viewModel.totalLikesVisible)
    }

    private fun show(@IdRes id: Int, shown: LiveData<Boolean>) {
        shown.observe(this) { findViewById<View>(id)!!.visibility = if (it) View.VISIBLE else View.GONE }
    }

    /** A report row: its label with the value; hidden while its flag says so. */
    private fun row(@IdRes id: Int, @StringRes label: Int, value: LiveData<String>, visible: LiveData<Boolean>?) {
        val view = findViewById<TextView>(id)!!
        value.observe(this) { view.text = getString(label, it) }
        visible?.let { show(id, it) }
    }
}
