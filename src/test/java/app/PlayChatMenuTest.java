package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

import common.AppUtils;
import common.LivePreferences;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import testing.SignedInUser;
import testing.LivePlayer;

/**
 * The player's chat menu: a long press on another viewer's message (PlayViewModelImpl.onChatLongClicked)
 * shows the item dialog titled with the sender's name, its one row being the first commit's
 * PopupMenuItem(2131756704, 20, true) = app.OptionItem; a tap closes it and asks to confirm the report.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayChatMenuTest {

    @After
    public void forgetViewer() throws Exception {
        SignedInUser.set(null);
        AppUtils.debounceFlag = false;
        LivePreferences.getInstance().getPreferences().edit().remove("42").commit();
    }

    @Test
    public void longPressOnAMessageShowsTheMenuWhoseRowAsksToReport() throws Exception {
        PlayActivity player = LivePlayer.start();

        player.viewModel.onChatLongClicked("c1", "77", "Mina");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        View window = menu.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        o.ActionDialogView content = (o.ActionDialogView) ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Mina", content.binding.messageView.getText().toString());
        assertEquals(1, content.binding.listView.getChildCount());
        View row = content.binding.listView.getChildAt(0);
        assertEquals(player.getString(2131756704), ((TextView) row.findViewById(R.id.contentView)).getText().toString());

        AppUtils.debounceFlag = false;
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isShowing());
        // Not a manager of the live: the row asks to confirm the report (a new popup).
        assertTrue(ShadowDialog.getLatestDialog() != menu && ShadowDialog.getLatestDialog().isShowing());
    }
}
