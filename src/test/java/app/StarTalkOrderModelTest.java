package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soldeno.lysn.data.model.api.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A star talk order without an order id is reported as a failure (ret false, error -1) without a
 * request, and no star talk info is published.
 */
@RunWith(RobolectricTestRunner.class)
public class StarTalkOrderModelTest {
    @Test
    public void anOrderWithoutIdReportsAFailure() {
        StarTalkOrderModel model = new StarTalkOrderModel("");
        model.loadStarTalkInfo();
        shadowOf(Looper.getMainLooper()).idle();
        BaseResponse response = model.responseHolder.getValue();
        assertFalse(response.getRet());
        assertEquals(-1, response.getErrorCode());
        assertNull(model.starTalkInfoHolder.getValue());
    }
}
