/*
 * Covers three file box paths: the confirm listener returning the picked file, sendToTalk on
 * FileInfoManager starting ForwardActivity, and a list row showing a running download. Each test
 * builds an activity without running its lifecycle and sets the fields it needs directly. The
 * download case registers its state in the shared downloadStates map of FileInfoManager's instance
 * and removes it again.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.file.FileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.AppUtils;

import com.tordanex.bubble.sports.R;

/**
 * The file box picked for a caller (o.MediaPickerHelper request 25, o.PostWriteFileChoice request 7:
 * "mode" 3): confirming hands the picked file back under "fileInfo" with RESULT_OK. The screen's
 * onCreate loads the box through the protected API table (a stand-in here), so the activity is
 * taken uncreated and given the page the shell would build.
 */
@RunWith(RobolectricTestRunner.class)
public class FileBoxActivityTest {
    @Test
    public void confirmingInPickModeReturnsThePickedFile() {
        // get() without setup() returns the activity before onCreate, while the "mode" extra stays
        // on its intent.
        FileBoxActivity activity = Robolectric.buildActivity(FileBoxActivity.class,
                new Intent().putExtra("mode", 3)).get();
        // isChecked and mBoxType are both 3, and the picked file is both mSelectedFileInfo and the
        // one id in mSelectedFileIds, so the page holds a single, consistent selection.
        activity.isChecked = 3;
        activity.pageFragment = new FileBoxPageFragment();
        activity.pageFragment.mBoxType = 3;
        FileInfo picked = new FileInfo();
        picked.setFileID("file-1");
        picked.setFileName("report.pdf");
        activity.pageFragment.mSelectedFileInfo = picked;
        activity.pageFragment.mSelectedFileIds.add("file-1");
        // Taps are guarded app-wide by this flag; clearing it keeps an earlier test's click from
        // blocking this one.
        AppUtils.debounceFlag = false;

        new FileBoxConfirmClickListener(activity).onClick(null);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        FileInfo returned = (FileInfo) shadowOf(activity).getResultIntent().getSerializableExtra("fileInfo");
        assertEquals("file-1", returned.getFileId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forwardingAFileLeavesTheBoxRecordAsItWas() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        FileInfo boxFile = new FileInfo();
        boxFile.setFileID("file-2");
        boxFile.setFileName("notes.txt");
        boxFile.setRoomIdx("room-7");

        FileInfoManager.sendToTalk(activity, boxFile);

        assertEquals("app.ForwardActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The room index is read after forwarding, to show that sendToTalk left the record it was
        // given unchanged.
        assertEquals("room-7", boxFile.getRoomIdx());
    }

    @Test
    public void aRowWhoseDownloadRunsShowsCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        FileInfo file = new FileInfo();
        file.setFileID("file-3");
        file.setFileName("movie.mp4");
        file.setRoomIdx("room-8");
        file.putAll(java.util.Collections.<String, Object>singletonMap(FileInfo.DATA_KEY_SEND_TIME, "2024-05-01 10:00:00"));
        DownloadState state = new DownloadState(activity, file, null, null);
        // A task marked running makes the state count as an active download; the task is never
        // started here.
        state.task = new FileDownloadTask(activity, null);
        state.task.running = true;
        FileInfoManager.getInstance().downloadStates.put("file-3", state);
        FileBoxListItemView row = new FileBoxListItemView(activity);

        row.setItemView(file, null);
        // The entry is removed right after binding so the shared map does not carry it into other
        // tests; setItemView has already set the row's visibilities by then.
        FileInfoManager.getInstance().downloadStates.remove("file-3");

        assertEquals(View.VISIBLE, row.findViewById(R.id.listItemFileBoxCancelButtonView).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.listItemFileBoxRetryButtonView).getVisibility());
    }
}
