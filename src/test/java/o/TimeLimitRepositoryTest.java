/*
 * Gives a TimeLimitRepository, used through the LiveTimer interface, a playing PlayerLive whose
 * start date lies 3,725 s before the server time. It checks the elapsed-time text the timer
 * publishes. Before any live is set the text is "00:00:00". After the live is set and the main
 * looper runs, it must read 01:02:0x. The timer is released and the scope cancelled at the end.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.live.player.model.PlayerLive;

import common.LiveTimer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The live's running time that the live view models show (common.LiveTimer, the first commit's
 * o.TimeLimitRepository): counted from the live's start date in LiveTime's yyyyMMddHHmmss form.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLimitRepositoryTest {

    @Test
    public void showsTheTimeSinceTheLiveStarted() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+0900"));
        // 3,725,000 ms is 1 h 2 min 5 s. The date is written as yyyyMMddHHmmss in a fixed
        // GMT+09:00 zone, so the timer has to read it in that zone to recover the same span.
        String startDate = format.format(new Date(ManageSetting.getServerTime() - 3_725_000L));
        PlayerLive playing = new PlayerLive(null, null, "PLAY", startDate, 120, null, null, null, null, null,
                null, null, null, null, null, null, null, null);

        LiveTimer timer = new TimeLimitRepository();
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        MutableLiveData<PlayerLive> live = new MutableLiveData<>();
        LiveData<String> time = timer.observeLiveTime(scope, live, null);
        // An observer keeps the returned LiveData active, so it takes in later changes of live.
        time.observeForever(text -> { });
        assertEquals("00:00:00", time.getValue());

        live.setValue(playing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The prefix leaves the last seconds digit open: 05 is expected, and time spent during the
        // test may push it a few seconds higher.
        assertTrue(time.getValue(), time.getValue().startsWith("01:02:0"));

        timer.release();
        CoroutineScopeKt.cancel(scope, null);
    }
}
