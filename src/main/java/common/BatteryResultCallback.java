package common;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.soldeno.lysn.MainMenuActivity;

/** The battery optimisation settings came back to com.soldeno.lysn.MainMenuActivity: its popup is done. */
public final class BatteryResultCallback implements ActivityResultCallback<ActivityResult> {
    private final MainMenuActivity activity;

    public BatteryResultCallback(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        MainMenuActivity.onBatteryResult(activity);
    }
}
