package common;

import android.app.Activity;
import android.os.Bundle;

/**
 * What the stand-in screens do (README, Stand-ins inside the project): a screen that the first commit starts
 * but does not hold closes at once with no result (RESULT_CANCELED). Each stand-in extends this under the
 * name its callers start.
 */
public class ClosingStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
