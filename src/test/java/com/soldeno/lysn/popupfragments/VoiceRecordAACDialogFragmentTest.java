/*
 * Shows the voice recording dialog fragment twice in a plain fragment activity, first without and
 * then with the recording permission. The main looper is idled after each show so that the
 * fragment transaction and the checks the fragment runs on starting are completed. The second
 * sheet's view height is compared with the stored keyboard height plus the input bar dimension.
 */
package com.soldeno.lysn.popupfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.ArrayList;

import app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The voice recording sheet: without the microphone permission it closes as soon as it shows; with
 * it, it stays and is as tall as the stored keyboard panel plus the chat input bar.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordAACDialogFragmentTest {

    @Test
    public void closesWithoutTheMicrophoneAndOtherwiseFillsThePanelHeight() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No permission has been granted yet, so this sheet must be gone once the looper is idled.
        VoiceRecordAACDialogFragment denied = VoiceRecordAACDialogFragment.newInstance(new ArrayList<>());
        denied.show(activity.getSupportFragmentManager(), "voice_denied");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(denied.isAdded());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A stored keyboard height of 700 feeds the second sheet's height.
        ManageSetting.saveSoftKeyboardHeight(activity, true, 700);
        VoiceRecordAACDialogFragment sheet = VoiceRecordAACDialogFragment.newInstance(new ArrayList<>());
        sheet.show(activity.getSupportFragmentManager(), "voice");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isAdded());
        int height = sheet.requireView().findViewById(R.id.voice_record_view).getLayoutParams().height;
        // For example, if the input bar dimension were 48 px, the view would have to be 748 px
        // tall.
        assertEquals(700 + activity.getResources().getDimensionPixelSize(R.dimen.dontalk_chatroom_chat_input_height), height);
        activity.getSharedPreferences("bubblesports", 0).edit().remove("softKeyboardHeight").commit();
    }
}
