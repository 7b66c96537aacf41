package com.soldeno.lysn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import o.ConfirmDialogFragment;

/**
 * A data-binding screen inflates through the app's mapper (DataBinderMapperImpl): o.ConfirmDialogFragment's
 * DataBindingUtil.inflate gives its binding, whose confirm button runs the listener and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Before
    @After
    public void clearDebounce() {
        common.AppUtils.debounceFlag = false; // a click leaves it set until a reset that never runs here
    }

    @Test
    public void confirmDialogInflatesItsBindingAndConfirms() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        AtomicInteger confirmed = new AtomicInteger();
        dialog.listener = confirmed::incrementAndGet;
        dialog.show(activity.getSupportFragmentManager(), ConfirmDialogFragment.class.getName());
        shadowOf(Looper.getMainLooper()).idle();

        dialog.requireView().findViewById(com.tordanex.bubble.sports.R.id.positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, confirmed.get());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aLayoutsRootMustCarryItsOwnTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag("layout/dontalk_alarm_way_setting_0");
        // The tag names another layout of the table: no binding is built over the wrong views.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.content_share_alert_dialog_fragment));
        // A layout the table does not hold is left to the other mappers.
        assertNull(mapper.getDataBinder(null, view, R.layout.dontalk_main_activity));
        assertEquals(R.layout.content_share_alert_dialog_fragment, mapper.getLayoutId("layout/content_share_alert_dialog_fragment_0"));
    }
}
