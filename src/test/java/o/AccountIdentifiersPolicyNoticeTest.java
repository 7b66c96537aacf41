package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.tordanex.bubble.sports.R;

import common.AppUtils;
import common.IntentExtras;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testing.Views;

/**
 * The post writer's posting policy notice (o.AccountIdentifiers, as the first commit builds it): its
 * check row (app.CheckItem, drawn by o.DialogItemAdapter) starts checked and a tap on it unchecks it;
 * confirming with the row unchecked stores no agreement (the notice shows at the next start),
 * confirming with it checked stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountIdentifiersPolicyNoticeTest {

    @After
    public void forgetAgreement() {
        RuntimeEnvironment.getApplication().getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit()
                .remove("POSTING_SERVICE_POLICY_AGREE").commit();
        AppUtils.debounceFlag = false;
    }

    @Test
    public void confirmStoresTheAgreementOnlyWhileTheRowIsChecked() {
        Context context = RuntimeEnvironment.getApplication();

        confirmNotice(false);
        assertFalse(ManageSetting.hasPostingPolicyAgreed(context));

        confirmNotice(true);
        assertTrue(ManageSetting.hasPostingPolicyAgreed(context));
    }

    private static void confirmNotice(boolean keepChecked) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountIdentifiers.class);
        intent.putExtra(IntentExtras.MOIM_IDX, 3L);
        // Created only: the emoticon page that starting adds stops at the hidden tables (README).
        Robolectric.buildActivity(AccountIdentifiers.class, intent).create();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        View window = notice.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        ActionDialogView content = Views.find(window, ActionDialogView.class);
        // The third row: header, link, check row.
        View row = content.binding.listView.getChildAt(2);
        assertNotNull(row);
        View mark = row.findViewById(R.id.checkMarkView);
        assertTrue(mark.isSelected());
        if (!keepChecked) {
            AppUtils.debounceFlag = false;
            row.findViewById(R.id.checkArea).performClick();
            assertFalse(mark.isSelected());
        }
        AppUtils.debounceFlag = false;
        content.binding.buttonContainer.getChildAt(0).performClick();
        assertFalse(notice.isShowing());
    }
}
