package o;

import common.AppUtils;
import common.BaseActivity;

/**
 * The screen whose inner classes stand as NavController$1$FinishCallback (finishes it once its
 * request is done, showing a message on failure) and NavController$1$FactoryProducer/$StoreProducer
 * (its view model's factory and store). Nothing in the tree starts it, and neither its view model
 * nor the request that answers FinishCallback stand anywhere, so this shell holds only what they
 * call.
 */
public class NavController$1 extends BaseActivity {

    /**
     * Shows a message to the user.
     */
    static void read(NavController$1 activity, String message) {
        AppUtils.showToast(activity, message, 0);
    }
}
