package app;

import android.app.Activity;
import android.os.Bundle;

/**
 * A friend's profile screen (P6, started by app.ProfileFragment with the extra "targetUserIdx"). Stand-in: the screen is missing from the first commit and
 * nothing shows what it holds, so it closes at once with no result (RESULT_CANCELED).
 */
public class FriendProfileActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
