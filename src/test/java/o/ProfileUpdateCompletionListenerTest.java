/*
 * Calls ProfileUpdateCompletionListener.onResult with success and a null payload, and checks that
 * the wrapped FriendCallback hears onSuccess alone.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.soldeno.lysn.data.UserRepository;

import org.junit.Test;

/** A profile update's listener tells its callback how the update ended. */
public class ProfileUpdateCompletionListenerTest {

    @Test
    public void aSuccessfulUpdateIsReportedAsSuccess() {
        StringBuilder heard = new StringBuilder();
        new ProfileUpdateCompletionListener(new UserRepository.FriendCallback() {
            @Override
            public void onSuccess() {
                heard.append("success");
            }

            @Override
            public void onFailure() {
                heard.append("failure");
            }
        }).onResult(true, null);

        // A failure call as well would leave "successfailure", so this equality rules it out.
        assertEquals("success", heard.toString());
    }
}
