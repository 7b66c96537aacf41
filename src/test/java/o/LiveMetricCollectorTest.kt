package o

import android.os.Looper
import com.soldeno.lysn.live.model.BaseLive
import com.soldeno.lysn.live.player.model.PlayerLive
import common.LikeHelper
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The live repositories' like counter (common.LikeHelper, whose body is o.LiveMetricCollector): the
 * user's own like, taken in with addMyLike as PlayRepositoryImpl does, plays no effect for others;
 * the other viewers' likes that the live then shows do.
 */
@RunWith(RobolectricTestRunner::class)
class LiveMetricCollectorTest {

    @Test
    fun otherViewersLikesPlayAndOwnLikeDoesNot() {
        val helper: LikeHelper = LiveMetricCollector()
        val live = MutableStateFlow<BaseLive>(PlayerLive(status = "PLAY", countLikesFree = 10L, countViewer = 100L))
        val free = helper.getOtherFreeLikeFlow() as StateFlow<Long>
        helper.start(live)

        val mine = PlayerLive(status = "PLAY", countLikesFree = 11L, countViewer = 100L)
        helper.addMyLike(mine)
        live.value = mine
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertEquals(0L, free.value)

        live.value = PlayerLive(status = "PLAY", countLikesFree = 31L, countViewer = 100L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(free.value > 0L)
        helper.release()
    }
}
