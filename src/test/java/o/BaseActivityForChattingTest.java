/*
 * Drives BaseActivityForChatting through InputOnlyChatScreen, whose hooks do nothing except build
 * the input bar and record a place message. Each test builds the screen with Robolectric's setup
 * and then either edits the input bar, calls onActivityResult with a request code, or applies
 * sticker names. It then checks views, fragments, the preferences or the recorded message. Where
 * the result handling posts work, the main looper is idled before the check.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.AbsListView;

import app.KeyboardMenuLayout;

import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.tordanex.bubble.sports.R;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The input row of the chat screens (o.BaseActivityForChatting, as its subclass fills its views):
 * the send button is enabled only by text that is not blank, and the pung time the button shows
 * stays within 1..99.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityForChattingTest {

    /** A chat screen that only fills the input row, as bubble.ChatActivity's initLayout does. */
    public static class InputOnlyChatScreen extends BaseActivityForChatting {
        /**
         * Set by sendPlaceMessage, so a test can read the message the base class built from the
         * picker result.
         */
        TalkInfo placeMessage;
        /**
         * Returning true lets creation go on even though the screen is started without extras.
         */
        @Override protected boolean checkLaunchState(Bundle savedInstanceState) { return true; }
        /**
         * The tests read screen.views.inputBar, so this hook must build it from the layout_input
         * view.
         */
        @Override protected void initLayout() { views.inputBar = new ChatViews.InputBar(findViewById(R.id.layout_input)); }
        @Override protected void initChatting() { }
        @Override protected void onListScrolled(AbsListView view, int first, int total) { }
        @Override protected void onLayoutUpdated() { }
        @Override protected MediaPickerHelper.Callback createResultCallback() { return null; }
        @Override protected KeyboardMenuLayout.OnMenuClickListener createExtraMenuListener() { return null; }
        @Override protected void reloadChatRoom() { }
        @Override protected List<String> getSupportedTypes() { return null; }
        @Override protected void sendContactMessage(TalkInfo message) { }
        @Override protected void sendPlaceMessage(TalkInfo message) { placeMessage = message; }
        @Override protected void sendMessage() { }
        @Override protected String getPreviewTitle() { return null; }
        @Override protected String getPreviewSubtitle() { return null; }
        @Override protected boolean isPreviewVisible() { return false; }
        @Override protected void initContentViews() { }
        @Override protected Set<String> loadSupportedTypes() { return null; }
        @Override protected void onCreateFinished() { }
    }

    @Test
    public void sendNeedsNonBlankTextAndPungTimeStaysInRange() {
        InputOnlyChatScreen screen = Robolectric.buildActivity(InputOnlyChatScreen.class).setup().get();
        ChatViews.InputBar inputBar = screen.views.inputBar;

        // The button starts disabled with empty text, stays disabled for spaces and a newline, and
        // is disabled again once the text is cleared.
        assertFalse(inputBar.sendButton.isEnabled());
        inputBar.editText.setText("  \n ");
        assertFalse(inputBar.sendButton.isEnabled());
        inputBar.editText.setText("hi");
        assertTrue(inputBar.sendButton.isEnabled());
        inputBar.editText.setText("");
        assertFalse(inputBar.sendButton.isEnabled());

        // 150 is clamped to 99 in both the label and the getter, and 0 is raised to 1.
        screen.setPungTime(150);
        assertEquals("99", inputBar.pungButton.getText().toString());
        assertEquals(99, screen.getPungTime());
        screen.setPungTime(0);
        assertEquals("1", inputBar.pungButton.getText().toString());
    }

    /** A pung message's viewer (request 20 image, 22 text) that ran out (RESULT_OK) bursts it in smoke; a cancel does not. */
    @Test
    public void aPungViewerThatRanOutShowsTheSmokePopup() {
        InputOnlyChatScreen screen = Robolectric.buildActivity(InputOnlyChatScreen.class).setup().get();
        // A cancelled result for request 22 adds no popup, even after the main looper is idled.
        screen.onActivityResult(22, android.app.Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("pungMessagePopup"));

        // An OK result for request 20 adds the popup under the tag "pungMessagePopup".
        screen.onActivityResult(20, android.app.Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        PungMessagePopup popup = (PungMessagePopup) screen.getSupportFragmentManager().findFragmentByTag("pungMessagePopup");
        assertTrue(popup.getDialog().isShowing());
        // Moving the looper clock 30 ms forward brings the popup to frameIndex 1 with a background
        // on its image.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, popup.frameIndex);
        assertTrue(popup.imageView.getBackground() != null);
    }

    /** A sticker used in a chat whose stored old recent-icon list is empty becomes the first recent icon. */
    @Test
    public void aStickerIsAddedToAnEmptyOldRecentList() {
        InputOnlyChatScreen screen = Robolectric.buildActivity(InputOnlyChatScreen.class).setup().get();
        // The literal "[]" makes the stored list present but empty, which is the case under test.
        screen.getSharedPreferences("bubblesports", 0).edit().putString("recentIconList", "[]").commit();
        PackageItemInfo item = new PackageItemInfo();
        item.setItemName("smile");
        item.setItemType("2");
        PackageInfo pack = new PackageInfo();
        pack.setItemList(java.util.Collections.singletonList(item));
        // The fragment and its packages are assigned directly, so applyPackageItems can find
        // "smile" by name without the emoticon page being shown.
        screen.emoticonFragment = new EmoticonFragment();
        screen.emoticonFragment.packages = java.util.Collections.singletonList(pack);

        screen.applyPackageItems(java.util.Collections.singletonList("smile"));

        // Read back through AnimatedImageLoader, the sticker is now the first entry.
        assertEquals("smile", app.AnimatedImageLoader.getRecentIcons(screen).get(0).getItemName());
    }

    /** A place picked before the picker found its address (request 4000, no "address" extra) is sent with an empty text. */
    @Test
    public void aPlaceWithoutAnAddressIsSentWithAnEmptyText() {
        InputOnlyChatScreen screen = Robolectric.buildActivity(InputOnlyChatScreen.class).setup().get();
        // Only "lat" and "lng" are given, with no "address" extra.
        screen.onActivityResult(4000, android.app.Activity.RESULT_OK,
                new android.content.Intent().putExtra("lat", 37.5).putExtra("lng", 127.0));
        assertEquals("place", screen.placeMessage.getType());
        // The missing address becomes an empty string rather than null.
        assertEquals("", screen.placeMessage.getMessage());
    }
}
