package app;

import android.app.Activity;
import android.os.Bundle;

/**
 * The fan club card screen (P6). Stand-in that closes at once with no result (RESULT_CANCELED); nothing starts it now:
 * app.ProfileFragment opens o.XpathUtils, the membership card pager, with common.IntentExtras.MOIM_IDX from a moim.
 */
public class FanClubCardActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
