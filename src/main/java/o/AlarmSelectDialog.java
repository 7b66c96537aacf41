package o;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.CalendarCache;

/**
 * The alarm picker of a calendar event: the alarm options of the event's type (eight for an
 * all-day event, ten otherwise, labelled by CalendarCache.alarmLabel), several of which can be
 * ticked. Confirming hands the ticked option numbers, in option order, to the listener.
 */
public final class AlarmSelectDialog {

    public interface OnAlarmSelectListener {
        void onAlarmSelected(List<Integer> intCheckList);
    }

    private final Context context;
    private final int type;
    private final boolean[] checked;
    private final OnAlarmSelectListener listener;

    /**
     * type is the event's allDayFlag (1: all-day); selected holds the options ticked at first, as
     * CalendarCache.alarmsToOptions gives them.
     */
    public AlarmSelectDialog(Context context, int type, List<Integer> selected, OnAlarmSelectListener listener) {
        this.context = context;
        this.type = type;
        this.checked = new boolean[type == 1 ? 8 : 10];
        this.listener = listener;
        if (selected != null) {
            for (Integer option : selected) {
                if (option != null && option >= 0 && option < checked.length) {
                    checked[option] = true;
                }
            }
        }
    }

    public void show() {
        String[] labels = new String[checked.length];
        for (int option = 0; option < labels.length; option++) {
            labels[option] = CalendarCache.alarmLabel(context, type, option);
        }
        new AlertDialog.Builder(context)
                .setMultiChoiceItems(labels, checked, (dialog, option, isChecked) -> checked[option] = isChecked)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<Integer> options = new ArrayList<>();
                    for (int option = 0; option < checked.length; option++) {
                        if (checked[option]) {
                            options.add(option);
                        }
                    }
                    if (listener != null) {
                        listener.onAlarmSelected(options);
                    }
                })
                .show();
    }
}
