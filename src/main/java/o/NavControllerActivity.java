package o;

import android.widget.Toast;
import common.AppUtils;
import common.BaseActivity;

/**
 * The screen whose inner classes stand as NavControllerActivityFinishCallback (finishes it once its
 * request is done, showing a message on failure) and NavControllerActivityFactoryProducer/StoreProducer
 * (its view model's factory and store). Nothing in the tree starts it, and neither its view model
 * nor the request that answers FinishCallback stand anywhere, so this shell holds only what they
 * call.
 */
public class NavControllerActivity extends BaseActivity {

    /**
     * Shows a message to the user.
     */
    static void read(NavControllerActivity activity, String message) {
        AppUtils.showToast(activity, message, Toast.LENGTH_SHORT);
    }
}
