package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeno.lysn.userobject.UserInfo;
import com.tordanex.bubble.sports.R;

import common.AppUtils;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import testing.SignedInUser;
import testing.Views;

/**
 * The profile screen's background menu (o.MyProfileFragmentActivity.showBgSelectDialog): the item
 * dialog lists the first commit's option rows (app.OptionItem, type 20, drawn by o.DialogItemAdapter);
 * a tap on a row runs its action (the image picker) and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileBgSelectDialogTest {

    @After
    public void signOut() throws Exception {
        SignedInUser.set(null);
        AppUtils.debounceFlag = false;
    }

    @Test
    public void aMenuRowRunsItsActionAndClosesTheDialog() throws Exception {
        UserInfo me = new UserInfo();
        me.setPhoneNo("821012345678");
        SignedInUser.set(me);
        // Created only: starting adds the profile editor, whose request stops at the hidden tables (README).
        MyProfileFragmentActivity activity = Robolectric.buildActivity(MyProfileFragmentActivity.class).create().get();
        AppUtils.debounceFlag = false;
        activity.findViewById(R.id.profileBgChangeBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View window = dialog.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        ViewGroup list = Views.find(window, ActionDialogView.class).binding.listView;
        // No background is set, so there is no remove row.
        assertEquals(2, list.getChildCount());
        TextView first = list.getChildAt(0).findViewById(R.id.contentView);
        assertEquals(activity.getString(2131755966), first.getText().toString());

        AppUtils.debounceFlag = false;
        list.getChildAt(0).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // REQUEST_SELECT_PROFILE_BG
        assertEquals(501, picker.requestCode);
    }
}
