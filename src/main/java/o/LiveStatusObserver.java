/*
 * Keeps the countdown job in TimeLimitRepository in step with each new BaseLive value. READY
 * clears the remembered start text and cancels the job, and END only cancels it. PLAY,
 * READY_PENDING or PENDING with a new, non-empty start date cancel the old job and start a
 * countdown on the captured scope and outputs. lastText holds the start date last used, so
 * repeated updates with that date do not restart the timer.
 */
package o;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import common.ToastMessage;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import com.soldeno.lysn.live.model.BaseLive;

import java.util.Date;
import java.util.concurrent.CancellationException;

public final class LiveStatusObserver implements Observer {

    private TimeLimitRepository state;
    private CoroutineScope path;
    private MutableLiveData<ToastMessage> above;
    private MediatorLiveData<String> index;

    public LiveStatusObserver(TimeLimitRepository timer, CoroutineScope scope, MutableLiveData<ToastMessage> callback, MediatorLiveData<String> output) {
        super();
        state = timer;
        path = scope;
        above = callback;
        index = output;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any throwable, including a checked parse exception, is rethrown unchanged through
        // sneakyThrow.
        try
        {
            TimeLimitRepository timer = state;
            CoroutineScope scope = path;
            MutableLiveData<ToastMessage> callback = above;
            MediatorLiveData<String> output = index;
            BaseLive baselive = (BaseLive)obj;
            Intrinsics.checkNotNull(timer, "");
            Intrinsics.checkNotNull(scope, "");
            Intrinsics.checkNotNull(output, "");
            String s = baselive.getLiveStatus();
            if (Intrinsics.areEqual(s, "READY"))
            {
                // Clearing lastText lets the same start date start a countdown again after the
                // live returns to a pending or playing state.
                timer.lastText = "";
                Job job = timer.job;
                if (job != null)
                {
                    if (job == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        job = null;
                    }
                    job.cancel((CancellationException) null);
                }
                return;
            }
            if (Intrinsics.areEqual(s, "END"))
            {
                // END keeps lastText, so a later update with the same start date does not restart
                // the timer.
                Job job = timer.job;
                if (job != null)
                {
                    if (job == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        job = null;
                    }
                    job.cancel((CancellationException) null);
                }
                return;
            }
            String s1 = baselive.getStartDate();
            // Other statuses, an empty start date, or a date equal to lastText leave the running
            // job alone.
            if (s1.length() != 0 && !Intrinsics.areEqual(timer.lastText, s1) && (Intrinsics.areEqual(s, "PLAY") || Intrinsics.areEqual(s, "READY_PENDING") || Intrinsics.areEqual(s, "PENDING")))
            {
                Job job = timer.job;
                if (job != null)
                {
                    if (job == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        job = null;
                    }
                    job.cancel((CancellationException) null);
                }
                // lastText is set before parsing, so a date that parses to null is still
                // remembered and is not tried again.
                timer.lastText = s1;
                int i = baselive.getMaxStreamingMin();
                Date date = timer.dateFormat.parse(s1);
                long l;
                if (date == null)
                {
                    l = 0L;
                } else
                {
                    l = date.getTime();
                }
                // A missing or non-positive start time starts no job, and the old job is already
                // cancelled by this point. For a start of 1,000,000 ms and maxStreamingMin 30, the
                // end is 1,000,000 + 30 × 60,000 = 2,800,000 ms.
                if (l > 0L)
                {
                    // Counts down from the start time to maxStreamingMin minutes after it
                    timer.job = timer.countDown(scope, l + i * 60 * 1000, l, callback, output);
                }
            }
        }
        catch (Throwable throwable)
        {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as those from parse) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
