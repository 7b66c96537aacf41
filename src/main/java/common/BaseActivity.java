package common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's main screens: an AppCompat activity that keeps the window mode it was
 * built with.
 */
public class BaseActivity extends AppCompatActivity {
    protected final ActivityConfig.Mode mode;

    public BaseActivity() {
        this(ActivityConfig.Mode.DEFAULT);
    }

    public BaseActivity(ActivityConfig.Mode mode) {
        this.mode = mode;
    }
}
