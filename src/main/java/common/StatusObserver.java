package common;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.soldeno.lysn.MainMenuActivity;

import app.MemberTypeActivity;
import app.ProtectorVerifyActivity;

/**
 * The start-up popup whose turn it is (MainViewModel's popup state) on com.soldeno.lysn.MainMenuActivity:
 * the ones that screen opens with its own launchers, as app.MainActivity opens them. The update and policy
 * popups have no screen here (they wait; app.MainActivity shows the update one, and its policy one waits too); any
 * other key is marked done so the queue goes on.
 */
public final class StatusObserver implements Observer<String> {
    private final MainMenuActivity activity;

    public StatusObserver(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String key) {
        if (key == null || AppUtils.isInvalid(activity)) {
            return;
        }
        switch (key) {
            case "member_type": {
                Intent intent = new Intent(activity, MemberTypeActivity.class);
                intent.putExtra("mode", 1);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.memberTypeLauncher.launch(intent);
                break;
            }
            case "require_protector_verify": {
                Intent intent = new Intent(activity, ProtectorVerifyActivity.class);
                intent.putExtra("mode", 1);
                activity.protectorLauncher.launch(intent);
                break;
            }
            case "battery_optimizations":
                MainMenuActivity.requestIgnoreBatteryOptimizations(activity);
                break;
            case "update":
            case "policy":
                break;
            default:
                activity.viewModel.owner.setPopupState(key, PopupManager.DONE, null);
                activity.viewModel.owner.showNext();
                break;
        }
    }
}
