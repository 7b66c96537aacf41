package o;

import android.view.View;

/**
 * The tap on an o.AlarmInfoView row's content: the row's listener hears it (nothing happens while
 * none is set). Written from that row (the class stands nowhere in the first commit).
 */
final class AlarmItemClickListener implements View.OnClickListener {
    private final AlarmInfoView view;

    AlarmItemClickListener(AlarmInfoView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        if (this.view.listener != null) {
            this.view.listener.onAlarmClick();
        }
    }
}
