package o;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in (P8): the vote chat detail screen that com.soldeno.lysn.MainMenuReceiver opens (SINGLE_TOP, no extras)
 * for AppUtils.ACTION_OPEN_DETAIL. No such screen stands in the first commit under any name, so it closes at once
 * with no result (RESULT_CANCELED).
 */
public class VoteChatDetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
