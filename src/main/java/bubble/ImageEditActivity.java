package bubble;

import android.app.Activity;
import android.os.Bundle;

/**
 * The editor of an image draft that ChatActivity starts for result 20 (the draft in
 * ImageEditData.message). Stand-in: no image draft editor stands in the first commit under any
 * name, so it takes the draft, closes at once and returns no result (RESULT_CANCELED).
 */
public class ImageEditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageEditData.message = null;
        setResult(RESULT_CANCELED);
        finish();
    }
}
