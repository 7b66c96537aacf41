/*
 * Schedules and cancels work by starting a service with commands built by CommandFactory for each
 * work spec id, through the application context. It logs every id it schedules and reports that
 * its schedulability is limited.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class BackgroundScheduler implements Scheduler {
    public BackgroundScheduler(Context context) {
        // Holds the application context, not the caller's, so a short-lived context is not
        // retained.
        appContext = context.getApplicationContext();
    }

    @Override
    public final void schedule(WorkSpec... workSpecs) {
        WorkSpec[] workSpecArr = workSpecs;
        int length = workSpecArr.length;
        int i = 0;
        // Each spec gets its own service start, and an empty array starts nothing.
        while (i < length) {
            WorkSpec spec = workSpecArr[i];
            Logger.get()
                    .debug(
                    TAG,
                    String.format("Scheduling work with workSpecId %s",
                            new Object[] { spec.id
                    })
                    );
            appContext.startService(
                    CommandFactory.createSchedule(appContext,
                            spec.id)
            );
            i++;
        }
    }

    @Override
    public final void cancel(String workSpecId) {
        appContext.startService(
                CommandFactory.createCancel(appContext,
                        workSpecId)
        );
    }

    @Override
    public final boolean hasLimitedSchedulability() {
        return true;
    }

    private static final String TAG =
            Logger.tag("SystemAlarmScheduler");
    private final Context appContext;
}
