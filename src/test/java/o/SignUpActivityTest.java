package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.ResponsePostSignUp;

import common.GsonHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sign-up screen: an answer that carries the new account's user info makes it the signed-in
 * user and ends the screen with RESULT_OK; the form's back button gives the sign-up up (1000).
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    @org.junit.Before
    public void clearDebounce() {
        common.AppUtils.debounceFlag = false; // a click of an earlier test may have left it set, its reset never run
    }

    private static SignUpFormView form(Activity activity) {
        return (SignUpFormView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void anAnswerWithTheUserSignsItInAndEndsDone() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ResponsePostSignUp answer = GsonHolder.gson.fromJson(
                "{\"ret\":true,\"myUserInfo\":{\"useridx\":\"42\"}}", ResponsePostSignUp.class);

        new ChildrenSignUpListener(activity, form(activity)).onResult(true, answer);

        assertEquals("42", UserRepository.Companion.getInstance().getMyUserInfo().getValue().getUseridx());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBackButtonGivesTheSignUpUp() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();

        form(activity).getChildAt(0).performClick();

        assertEquals(1000, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
