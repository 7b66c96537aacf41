package o

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.soldeno.lysn.live.player.model.PlayerLive
import common.LikeCountMerger
import common.LikeHitHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The like-hit milestones of a live (o.HitMetrics, the repository's LikeHitHelper and the view
 * model's LikeCountMerger): a milestone passed before the join is not published again; one the like
 * total then reaches is.
 */
@RunWith(RobolectricTestRunner::class)
class HitMetricsTest {

    @Test
    fun onlyMilestonesReachedAfterTheJoinArePublished() {
        val hitMetrics = HitMetrics()
        val repositorySide: LikeHitHelper = hitMetrics
        val viewModelSide: LikeCountMerger = hitMetrics
        repositorySide.setTotalLike(25L)

        val live = MutableLiveData(PlayerLive(status = "PLAY", likeHitList = listOf(10L, 20L, 30L)))
        val totalLike = MutableLiveData(25L)
        val hits = viewModelSide.merge(live, totalLike)
        hits.observeForever(Observer { })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1L, hits.value)

        totalLike.value = 31L
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(30L, hits.value)
    }
}
