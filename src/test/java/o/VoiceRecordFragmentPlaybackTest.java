/*
 * Adds a VoiceRecordFragment to a bare FragmentActivity with RECORD_AUDIO granted. It then sets
 * the fragment straight to RECORDED, with a 16-byte cache file as its recording, so no actual
 * recording happens. A tap on the record button plays that file through ShadowMediaPlayer, and the
 * test fires the player's prepared and completion listeners by hand to step playback along. The
 * second test registers no media info and makes invalid-state calls throw, to check that an
 * unplayable file drops the player without stopping it. Each test ends by tearing the activity
 * down and deleting its file.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import common.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The voice recorder's playback of a finished recording: a tap plays it; the player's prepared
 * answer (o.VoicePreparedListener) starts the progress ticks, and its end (o.VoiceCompletionListener)
 * brings the recorder back to RECORDED with sending allowed and the player released.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordFragmentPlaybackTest {

    @Test
    public void playbackEndReturnsToRecordedAndAllowsSending() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRecordFragment recorder = VoiceRecordFragment.newInstance(new ArrayList<>());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recorder).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The bytes are never decoded: the shadow player goes only by the MediaInfo registered for
        // the file's path.
        File recorded = new File(AppUtils.getCachePath(activity), "voice_playback_test");
        try (FileOutputStream out = new FileOutputStream(recorded)) {
            out.write(new byte[16]);
        }
        // Registers a 1000 ms length for this exact path. The shadow refuses a data source with no
        // registered info, which is what makes the second test's file unplayable.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recorded.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        recorder.recordedFilePath = recorded.getName();
        recorder.state = VoiceRecordFragment.RecordState.RECORDED;

        // Reset before the click so a debounce flag left set by an earlier click cannot swallow
        // this one.
        AppUtils.debounceFlag = false;
        recorder.recordButton.performClick();
        assertEquals(VoiceRecordFragment.RecordState.PLAYING, recorder.state);
        assertFalse(recorder.sendButton.isEnabled());
        MediaPlayer player = recorder.mediaPlayer;
        assertNotNull(player);

        // The progress timer and task must exist only once the prepared callback has run.
        shadowOf(player).invokePreparedListener();
        assertNotNull(recorder.progressTimer);
        assertNotNull(recorder.progressTask);

        // Playback's end is driven by this callback alone. The assertions below fix everything it
        // must undo.
        shadowOf(player).invokeCompletionListener();
        assertEquals(VoiceRecordFragment.RecordState.RECORDED, recorder.state);
        assertTrue(recorder.sendButton.isEnabled());
        assertNull(recorder.mediaPlayer);
        assertEquals(View.GONE, recorder.progressBar.getVisibility());

        AppUtils.debounceFlag = false;
        // Runs the activity through pause, stop and destroy so the fragment's own teardown runs
        // before the file is deleted.
        controller.pause().stop().destroy();
        recorded.delete();
    }

    // A real player's stop() throws on a player that never got ready; ASSERT makes the shadow do so.
    @Test
    public void anUnreadableRecordingReleasesThePlayerWithoutStoppingIt() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceRecordFragment recorder = VoiceRecordFragment.newInstance(new ArrayList<>());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, recorder).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        File recorded = new File(AppUtils.getCachePath(activity), "voice_unreadable_test");
        try (FileOutputStream out = new FileOutputStream(recorded)) {
            out.write(new byte[16]);
        }
        // No MediaInfo is registered for this file, so the player never gets ready.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        recorder.recordedFilePath = recorded.getName();
        recorder.state = VoiceRecordFragment.RecordState.RECORDED;

        AppUtils.debounceFlag = false;
        recorder.recordButton.performClick();
        // The player is dropped straight after the failed start, with no callback needed, and the
        // progress bar stays hidden.
        assertNull(recorder.mediaPlayer);
        assertEquals(View.GONE, recorder.progressBar.getVisibility());

        AppUtils.debounceFlag = false;
        controller.pause().stop().destroy();
        recorded.delete();
    }
}
