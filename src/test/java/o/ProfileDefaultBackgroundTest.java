package o;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.soldeno.lysn.data.model.api.ResponseGetMyUserBgImages;
import com.tordanex.bubble.sports.R;

import common.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The moim profile screen's photo menu (o.ProfileSettingFragment): its "default" row asks for the
 * default backgrounds with the first commit's o.BgImagesResultListener, whose reply hides the
 * progress, keeps the list and takes a background's key for the profile (applyBgImages).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileDefaultBackgroundTest {

    @Test
    public void defaultRowAsksForBackgroundsAndReplyAppliesOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfileSettingFragment fragment = new ProfileSettingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        AppUtils.debounceFlag = false;
        fragment.getView().findViewById(R.id.bt_profile_photo).performClick();
        // The photo menu is the item dialog (app.ContentDialog); its rows exist after a layout.
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        View defaultRow = ((ActionDialogView) ((android.view.ViewGroup) menu.findViewById(android.R.id.content))
                .getChildAt(0)).binding.listView.getChildAt(1);
        AppUtils.debounceFlag = false;
        try {
            defaultRow.performClick();
        } catch (UnsupportedOperationException hiddenServiceLookup) {
            // The request is built on BaseRequest, whose hidden class table stands nowhere
            // (o.ClassResolver, README): it stops there, after the progress is shown.
        }
        assertEquals(View.VISIBLE, fragment.progressBar.getVisibility());

        ResponseGetMyUserBgImages reply = new Gson().fromJson(
                "{\"defaultBgImageList\":[{\"profileBgKey\":\"bg_1\"}]}", ResponseGetMyUserBgImages.class);
        new BgImagesResultListener(fragment).onResult(true, reply);
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        assertEquals(1, fragment.bgImageList.size());
        assertEquals("bg_1", fragment.imageData.bgKey);
    }
}
