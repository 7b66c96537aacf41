/*
 * Checks three stored settings against a fresh Robolectric application. The posting policy
 * agreement starts unset and reads as agreed once saved. A chat room background saved for one room
 * is read back for that room. A translate flag written under an older per-room preference key is
 * reported through the room settings map.
 */
package com.soldeno.lysn.infomanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stored settings that screens rest on, read back from a fresh process's first calls. */
@RunWith(RobolectricTestRunner.class)
public class ManageSettingTest {

    @Test
    public void postingPolicyIsUnagreedUntilSaved() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been saved yet in this test, so the check must read as not agreed.
        assertFalse(ManageSetting.hasPostingPolicyAgreed(context));

        ManageSetting.savePostingServicePolicyAgree(context);

        assertTrue(ManageSetting.hasPostingPolicyAgreed(context));
    }

    @Test
    public void chatRoomBackgroundIsKeptPerRoom() {
        Context context = RuntimeEnvironment.getApplication();
        ChatRoomBackgroundItem item = new ChatRoomBackgroundItem();
        item.setIndex(4);

        ManageSetting.getInstance().saveChatRoomBackground(context, "room-7", item);

        // The index comes back through the same room id that it was saved under.
        assertEquals(4, ManageSetting.getInstance().getChatRoomBackground(context, "room-7").getIndex());
    }

    @Test
    public void anOldRoomTranslateFlagIsReadAsTheRoomSetting() {
        Context context = RuntimeEnvironment.getApplication();
        // The flag is written straight into the preferences, with no room setting saved, so the
        // older key is the only source. commit makes the write synchronous, so it is in place
        // before the read.
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit()
                .putBoolean("translate_state_room_9", true).commit();

        // The boolean comes back as the string true under IS_TRANSLATE_ON.
        assertEquals("true", ManageSetting.getInstance().getRoomSetting(context, "9").get("IS_TRANSLATE_ON"));
    }
}
