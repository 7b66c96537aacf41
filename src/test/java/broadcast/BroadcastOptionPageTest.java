package broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.AppUtils;
import common.CameraEvent;
import kotlin.Pair;
import o.FragmentBroadcastControlBinding;

/**
 * The broadcaster's option page (the first commit's o.BroadcastControlFragment with o.RoomSettingsViewModel), shown
 * by BroadcastActivity.showInitOption with the options bundle that BroadcastViewModelImpl.optionSetting emits.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastOptionPageTest {
    private static final String PAGE = "BroadcastInitOptionFragment";

    @Before
    public void clearDebounce() {
        AppUtils.debounceFlag = false;
    }

    /** Opens the page, taps "video off" and apply. */
    private static BroadcastActivity applyVideoOff(boolean enteredBubbleRoom) {
        BroadcastActivity screen = Robolectric.buildActivity(BroadcastActivity.class).setup().get();
        Bundle options = new Bundle();
        options.putBoolean("isVideoOn", true);
        options.putBoolean("isLikeEffectOn", true);
        options.putBoolean("isChatOn", false);
        options.putBoolean("isEnteredBubbleRoom", enteredBubbleRoom);
        BroadcastActivity.Companion.showInitOption(screen, options);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentBroadcastControlBinding page = DataBindingUtil.getBinding(
                screen.getSupportFragmentManager().findFragmentByTag(PAGE).requireView());
        ((ViewGroup) page.contentLayout.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppUtils.debounceFlag = false;
        page.contentLayout.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Outside the bubble room (READY settings) the choice goes at once to applyOption: camera off, mic kept on, page gone. */
    @Test
    public void videoOffReachesTheBroadcast() {
        BroadcastActivity screen = applyVideoOff(false);

        BroadcastViewModelImpl viewModel = new ViewModelProvider(screen).get(BroadcastViewModelImpl.class);
        assertEquals(new Pair<>(CameraEvent.MIC, true), viewModel.getCameraEvent().getValue());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag(PAGE));
    }

    /** In the bubble room (the SET_OPTION page) apply asks first: only the popup's confirm hands the choice on. */
    @Test
    public void bubbleRoomAppliesOnConfirm() {
        BroadcastActivity screen = applyVideoOff(true);
        FragmentManager fragments = screen.getSupportFragmentManager();
        BroadcastViewModelImpl viewModel = new ViewModelProvider(screen).get(BroadcastViewModelImpl.class);
        assertNotNull(fragments.findFragmentByTag(PAGE));
        assertEquals(CameraEvent.NONE, viewModel.getCameraEvent().getValue().getFirst());
        // The page shows the options' states: video off as chosen, the like effect on and the chat off as given.
        FragmentBroadcastControlBinding page = DataBindingUtil.getBinding(fragments.findFragmentByTag(PAGE).requireView());
        ViewGroup video = (ViewGroup) page.contentLayout.getChildAt(0);
        assertFalse(((CompoundButton) video.getChildAt(0)).isChecked());
        assertTrue(((CompoundButton) video.getChildAt(1)).isChecked());
        assertTrue(((CompoundButton) page.contentLayout.getChildAt(1)).isChecked());
        assertFalse(((CompoundButton) page.contentLayout.getChildAt(2)).isChecked());

        DialogFragment popup = (DialogFragment) fragments.findFragmentByTag("BroadcastPopupCDialogFragment");
        ((AlertDialog) popup.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new Pair<>(CameraEvent.MIC, true), viewModel.getCameraEvent().getValue());
        assertNull(fragments.findFragmentByTag(PAGE));
    }

    /** Outside the bubble room back closes the page itself (its back callback and close event). */
    @Test
    public void backClosesThePageOutsideTheBubbleRoom() {
        BroadcastActivity screen = Robolectric.buildActivity(BroadcastActivity.class).setup().get();
        Bundle options = new Bundle();
        options.putBoolean("isEnteredBubbleRoom", false);
        BroadcastActivity.Companion.showInitOption(screen, options);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag(PAGE));

        screen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(screen.getSupportFragmentManager().findFragmentByTag(PAGE));
    }
}
