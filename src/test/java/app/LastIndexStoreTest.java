package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import o.ClickDelegate.ThreadUri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The room's last indexes: an update queued right after the insert of a new entry writes the inserted row. */
@RunWith(RobolectricTestRunner.class)
public class LastIndexStoreTest {
    @Test
    public void updateRightAfterInsertWritesTheInsertedRow() {
        Context context = RuntimeEnvironment.getApplication();
        new LastIndexStore();
        Looper loader = ShadowLooper.getAllLoopers().stream()
                .filter(looper -> "lastindex-loader".equals(looper.getThread().getName())).findFirst().get();
        shadowOf(loader).pause();
        LastIndexEntry entry = new LastIndexEntry();
        LastIndexStore.insert(context, entry);
        LastIndexStore.update(context, entry);
        shadowOf(loader).idle();

        // The resolver gives the first inserted row id 1.
        assertEquals(ThreadUri.forId(1), shadowOf(context.getContentResolver()).getUpdateStatements().get(0).getUri());
    }
}
