package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.soldeno.lysn.R;
import com.soldeno.lysn.infomanage.ManageSetting;

import common.AppUtils;

/**
 * The reset confirmation of o.NotificationSettingFragment (its reset row adds it over the content and
 * refreshes on callback.onConfirmed). Written from that call: confirming puts the screen's settings
 * back to their defaults (popups, vibration and the icon badge on, the translated popup mode), then
 * calls the callback; either button takes the dialog off the back stack.
 */
public class ConfirmationDialog extends Fragment {
    public Callback callback;

    public interface Callback {
        void onConfirmed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_confirmation_dialog, container, false);
        // The dim backdrop takes the taps meant for the screen underneath.
        root.setOnClickListener(null);
        root.findViewById(R.id.confirmation_cancel).setOnClickListener(v -> close());
        root.findViewById(R.id.confirmation_ok).setOnClickListener(v -> {
            if (!AppUtils.debounce()) return;
            resetSettings(getActivity());
            if (callback != null) callback.onConfirmed();
            close();
        });
        return root;
    }

    private void close() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    static void resetSettings(Context context) {
        if (context == null) return;
        ManageSetting setting = ManageSetting.getInstance();
        // The toggles keep ManageSetting's cache in step with the stored values.
        if (!setting.isPopupAlarmEnabled(context)) setting.togglePopupAlarm(context);
        if (!setting.isVibrationEnabled(context)) setting.toggleVibration(context);
        if (!setting.isIconBadgeEnabled()) setting.toggleIconBadge(context);
        SharedPreferences prefs = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
        prefs.edit().putInt("PopupMessageDisplayMode", 0).apply();
    }
}
