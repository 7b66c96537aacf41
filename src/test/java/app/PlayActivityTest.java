package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.soldeno.lysn.live.model.LiveChat;
import com.soldeno.lysn.live.player.model.PlayRepository;
import com.soldeno.lysn.live.player.model.PlayerLive;
import com.soldeno.lysn.userobject.UserInfo;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import common.AppUtils;
import common.LivePreferences;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import o.LiveChatFragment;
import o.LiveRoomFragment;
import o.ManagerOptionDialogFragment;
import o.MessageDialog;
import o.PlayConnectFragment;
import testing.SignedInUser;
import testing.LivePlayer;

/** The live player as LiveJoinHandler.startLive starts it. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    @After
    public void forgetStar() throws Exception {
        SignedInUser.set(null);
        AppUtils.debounceFlag = false;
        // The live preferences are one instance for the whole run: the nickname kept for star 42 goes.
        LivePreferences.getInstance().getPreferences().edit().remove("42").commit();
    }

    /** The player started for live-7 of star 42, with 42 as the signed-in user. */
    private static PlayActivity startPlayer() throws Exception {
        return LivePlayer.start();
    }

    /** The live's repository, which the player's view model holds (lazily, by its delegate). */
    private static PlayRepository repository(PlayActivity activity) throws Exception {
        Field field = activity.viewModel.getClass().getDeclaredField("repository$delegate");
        field.setAccessible(true);
        return (PlayRepository) ((Lazy<?>) field.get(activity.viewModel)).getValue();
    }

    /** The live now plays, with 42 among its managers or not. */
    @SuppressWarnings("unchecked")
    private static void play(PlayActivity activity, List<String> managers) throws Exception {
        ((MutableStateFlow<PlayerLive>) repository(activity).getPlayerLiveFlow()).setValue(new PlayerLive("live-7", "42",
                "PLAY", null, null, null, true, null, null, null, null, null, null, null, null, managers, null, null));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        AppUtils.debounceFlag = false;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A manager's playing live shows the like page, whose effect plays the free like the manager sends. */
    @Test
    public void aPlayingLiveShowsTheLikePageWhichPlaysOnesOwnLike() throws Exception {
        PlayActivity activity = startPlayer();
        play(activity, Collections.singletonList("42"));

        Fragment like = activity.getSupportFragmentManager().findFragmentByTag("like");
        assertTrue(like instanceof LiveRoomFragment);
        assertEquals(3, like.requireArguments().getInt("viewType"));
        ViewGroup effects = (ViewGroup) like.requireView();
        assertEquals(View.INVISIBLE, effects.getChildAt(0).getVisibility());

        ((MutableStateFlow<Integer>) repository(activity).getEmitMyFreeLikeFlow()).setValue(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, effects.getChildAt(0).getVisibility());
        assertEquals(View.INVISIBLE, effects.getChildAt(1).getVisibility());
    }

    /** The manager's menu opens the manager's sheet; switching the like effect off there takes the like page away. */
    @Test
    public void theManagersSheetSwitchesTheLikeEffectOff() throws Exception {
        PlayActivity activity = startPlayer();
        play(activity, Collections.singletonList("42"));
        AppUtils.debounceFlag = false;
        activity.viewModel.onMenuClicked();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("ManagerOptionDialogFragment");
        assertTrue(sheet instanceof ManagerOptionDialogFragment);
        // The switch shows the like effect on, as the live plays it.
        assertTrue(((CompoundButton) ((ViewGroup) sheet.requireView()).getChildAt(0)).isChecked());
        click(((ViewGroup) sheet.requireView()).getChildAt(0));

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("like"));
    }

    /** A viewer's menu opens the option sheet; its nickname option opens the nickname page, whose decision the live keeps. */
    @Test
    public void theViewersSheetLeadsToTheNicknameTheLiveKeeps() throws Exception {
        PlayActivity activity = startPlayer();
        play(activity, Collections.emptyList());
        AppUtils.debounceFlag = false;
        activity.viewModel.onMenuClicked();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("PlayOptionFragment");
        assertTrue(sheet instanceof PlayOptionFragment);
        assertEquals("live-7", sheet.requireArguments().getString("liveID"));
        click(((ViewGroup) sheet.requireView()).getChildAt(0));

        Fragment nickname = activity.getSupportFragmentManager().findFragmentByTag("NicknameDecideFragment");
        assertTrue(nickname instanceof NicknameDecideFragment);
        View page = nickname.requireView();
        EditText field = page.findViewById(R.id.et_nickname);
        field.setText("Mina");
        shadowOf(Looper.getMainLooper()).idle();
        click(((ViewGroup) page).getChildAt(1));

        assertEquals("Mina", ((MutableStateFlow<String>) repository(activity).getPlayerNickName()).getValue());
    }

    /** It stays open on the given live and shows the connect page for the star while the live connects. */
    @Test
    public void startedFromTheJoinItShowsTheConnectPage() throws Exception {
        // The star stands in as the signed-in user (the user table's URI is a hidden string).
        UserInfo star = new UserInfo();
        star.setUseridx("42");
        SignedInUser.set(star);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        intent.putExtra("liveID", "live-7");
        intent.putExtra("starUserIdx", "42");
        intent.putExtra("bansWordList", new String[] {"bad"});
        intent.putExtra("isManager", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("live-7", activity.viewModel.getLiveId());
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("PlayConnectFragment");
        assertTrue(page instanceof PlayConnectFragment);
        assertEquals("42", page.requireArguments().getString("starUserIdx"));
    }

    /** Back shows the view model's leave popup; its confirm's finish event closes the player. */
    @Test
    public void backAsksToLeaveAndTheConfirmClosesThePlayer() throws Exception {
        PlayActivity activity = startPlayer();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog);
        Field confirm = MessageDialog.class.getDeclaredField("positiveButton");
        confirm.setAccessible(true);
        click((View) confirm.get(dialog));

        assertTrue(activity.isFinishing());
    }

    /** Once the live plays, the first commit's connect task takes the connect page away 100 ms later. */
    @Test
    public void theConnectPageLeaves100msAfterTheLivePlays() throws Exception {
        PlayActivity activity = startPlayer();
        play(activity, Collections.emptyList());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PlayConnectFragment") instanceof PlayConnectFragment);

        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PlayConnectFragment"));
    }

    /** The nickname page opens again after it closed: each one keeps its view model's saved state in its own registry. */
    @Test
    public void theNicknamePageOpensASecondTime() throws Exception {
        PlayActivity activity = startPlayer();
        for (int i = 0; i < 2; i++) {
            NicknameDecideFragment.Companion.show(activity.getSupportFragmentManager(), new android.os.Bundle(), null);
            shadowOf(Looper.getMainLooper()).idle();
            NicknameDecideFragment page =
                    (NicknameDecideFragment) activity.getSupportFragmentManager().findFragmentByTag("NicknameDecideFragment");
            assertTrue(page.requireView().findViewById(R.id.et_nickname) instanceof EditText);
            page.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A closed option sheet does not come back when the screen is recreated (its event was cleared). */
    @Test
    public void aClosedSheetStaysClosedAcrossRecreation() throws Exception {
        UserInfo star = new UserInfo();
        star.setUseridx("42");
        SignedInUser.set(star);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        intent.putExtra("liveID", "live-7");
        intent.putExtra("starUserIdx", "42");
        org.robolectric.android.controller.ActivityController<PlayActivity> controller =
                Robolectric.buildActivity(PlayActivity.class, intent).setup();
        play(controller.get(), Collections.emptyList());
        AppUtils.debounceFlag = false;
        controller.get().viewModel.onMenuClicked();
        shadowOf(Looper.getMainLooper()).idle();
        ((PlayOptionFragment) controller.get().getSupportFragmentManager().findFragmentByTag("PlayOptionFragment")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("PlayOptionFragment"));
    }

    /**
     * A playing live with chat on shows the chat page, which lists the chat lines that come in (a manager's rows:
     * nickname and text apart); a click on a line opens its menu under the nickname.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aPlayingLiveShowsTheChatPageWithItsLines() throws Exception {
        PlayActivity activity = startPlayer();
        play(activity, Collections.singletonList("42"));

        Fragment chat = activity.getSupportFragmentManager().findFragmentByTag("chat");
        assertTrue(chat instanceof LiveChatFragment);
        ((MutableStateFlow<LiveChat>) repository(activity).getLiveChatFlow())
                .setValue(new LiveChat(null, "c1", "7", "Mina", null, "hello", null, null, null));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView lines = (RecyclerView) ((ViewGroup) ((ViewGroup) chat.requireView()).getChildAt(0)).getChildAt(0);
        // The list adapter works out the change off the main thread, then hands it back to it.
        for (int i = 0; i < 200 && lines.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        lines.layout(0, 0, 1080, 1000);
        assertEquals(1, lines.getAdapter().getItemCount());
        View line = lines.getChildAt(0);
        assertEquals("Mina", ((TextView) line.findViewById(com.soldeno.lysn.R.id.titleView)).getText().toString());
        assertEquals("hello", ((TextView) line.findViewById(com.soldeno.lysn.R.id.subtitleView)).getText().toString());

        click(line);
        assertEquals("Mina", activity.viewModel.getPopupEvent().getValue().getTitle().text);
    }

    /** A viewer with a nickname types in the player's own chat input; the send button sends it and empties the input. */
    @Test
    @SuppressWarnings("unchecked")
    public void theControlsSendTheTypedChat() throws Exception {
        PlayActivity activity = startPlayer();
        ((MutableStateFlow<String>) repository(activity).getPlayerNickName()).setValue("Mina");
        play(activity, Collections.emptyList());
        EditText input = activity.binding.mEditText;
        View send = activity.findViewById(R.id.result_binding_send);
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals(View.GONE, send.getVisibility());

        input.setText("hi");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, send.getVisibility());
        click(send);

        assertEquals("hi", ((MutableStateFlow<LiveChat>) repository(activity).getLiveChatFlow()).getValue().getText());
        assertEquals("", input.getText().toString());
    }

    /** The like button of the controls sends one like: the viewer's own like plays and the live's like count counts it. */
    @Test
    @SuppressWarnings("unchecked")
    public void theLikeButtonSendsALike() throws Exception {
        PlayActivity activity = startPlayer();
        play(activity, Collections.emptyList());
        assertEquals(-1, (int) ((MutableStateFlow<Integer>) repository(activity).getEmitMyFreeLikeFlow()).getValue());

        click(activity.binding.likeButton);

        assertTrue(((MutableStateFlow<Integer>) repository(activity).getEmitMyFreeLikeFlow()).getValue() >= 0);
        assertEquals(Long.valueOf(1L),
                ((MutableStateFlow<PlayerLive>) repository(activity).getPlayerLiveFlow()).getValue().getCountLikesFree());
    }

    /** A viewer without a nickname who asks to chat decides one; the chat input then takes the focus. */
    @Test
    public void aDecidedNicknameGivesTheChatInputTheFocus() throws Exception {
        PlayActivity activity = startPlayer();
        play(activity, Collections.emptyList());
        AppUtils.debounceFlag = false;
        activity.viewModel.onChatInputClicked();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment nickname = activity.getSupportFragmentManager().findFragmentByTag("NicknameDecideFragment");
        assertTrue(nickname instanceof NicknameDecideFragment);
        View page = nickname.requireView();
        ((EditText) page.findViewById(R.id.et_nickname)).setText("Mina");
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.mEditText.clearFocus();
        assertFalse(activity.binding.mEditText.hasFocus());
        click(((ViewGroup) page).getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);

        assertTrue(activity.binding.mEditText.hasFocus());
    }
}
