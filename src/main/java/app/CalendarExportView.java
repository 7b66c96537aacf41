package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * The "export to the device calendar" section of CalendarEventActivity: a switch, and the device
 * calendar accounts the event goes to. Switching it on without an account asks for one.
 */
public class CalendarExportView extends LinearLayout {
    interface Listener {
        void onAccountRequired();

        void onLayoutExpanded();
    }

    final ArrayList<String> accounts = new ArrayList<>();
    private Listener listener;
    private final CheckBox exportSwitch;

    public CalendarExportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        exportSwitch = new CheckBox(context);
        exportSwitch.setText(R.string.export_calendar_toast);
        exportSwitch.setOnCheckedChangeListener((view, checked) -> {
            // Off: the event goes to no account.
            if (!checked) {
                accounts.clear();
                return;
            }
            if (listener == null) {
                return;
            }
            if (accounts.isEmpty()) {
                view.setChecked(false);
                listener.onAccountRequired();
            } else {
                listener.onLayoutExpanded();
            }
        });
        addView(exportSwitch);
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    // The accounts chosen on the account screen (CalendarEventActivity$29$5): the export goes on
    // with them.
    void setAccounts(ArrayList<String> chosen) {
        accounts.clear();
        accounts.addAll(chosen);
        exportSwitch.setChecked(!accounts.isEmpty());
    }
}
