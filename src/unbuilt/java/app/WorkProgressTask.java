/*
 * Keeps a WorkDatabase and an IconCompat as final fields for a progress-updater factory, and
 * builds a prefixed log tag when the class is first loaded.
 */
package app;

import androidx.work.impl.WorkDatabase;
import androidx.core.graphics.drawable.IconCompat;

public final class WorkProgressTask implements ProgressUpdaters.Factory {
    final WorkDatabase workDatabase;

    final IconCompat iconCompat;

    static {
        Logger.tagWithPrefix("WorkProgressUpdater");
    }

    public WorkProgressTask(WorkDatabase workDatabase,
            IconCompat iconCompat) {
        this.workDatabase = workDatabase;
        this.iconCompat = iconCompat;
    }
}
