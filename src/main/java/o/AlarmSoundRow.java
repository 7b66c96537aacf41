/*
 * Shows one alarm sound row, with the sound's name, an optional tag line with a check mark, and a
 * selection indicator. It implements Checkable so a list view in choice mode can mark the row. The
 * constructor inflates the row layout into this view and keeps its child views, which the setters
 * change later.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.R;

public final class AlarmSoundRow extends LinearLayout implements Checkable {
    String alarmSound;
    private View tagCheckView;
    boolean checked = false;
    private View tagLayout;
    private View selectedIndicator;
    private TextView alarmSoundText;
    private TextView tagText;

    public AlarmSoundRow(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_alarm_sound_row, this, true);
        this.tagLayout = findViewById(R.id.tag_layout);
        this.tagCheckView = findViewById(R.id.check_view);
        this.tagText = (TextView) findViewById(R.id.tag_name);
        this.alarmSoundText = (TextView) findViewById(R.id.alarm_sound);
        this.selectedIndicator = findViewById(R.id.selected_indicator);
        this.selectedIndicator.setEnabled(true);
    }

    @Override
    public final void setChecked(boolean z) {
        // The flag and the indicator's selected state are set together, so isChecked matches what
        // is drawn.
        this.checked = z;
        this.selectedIndicator.setSelected(z);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final void toggle() {
        this.checked = !this.checked;
    }

    public final void setAlarmSound(String str) {
        this.alarmSound = str;
        this.alarmSoundText.setText(str);
        // Setting a sound hides the tag area, so setTagText must run after setAlarmSound for a tag
        // to stay visible.
        this.tagLayout.setVisibility(View.GONE);
    }

    public final void setTagText(String str, boolean z) {
        this.tagLayout.setVisibility(View.VISIBLE);
        this.tagText.setText(str);
        // z only shows or hides the check view; the tag text is shown either way.
        if (z) {
            this.tagCheckView.setVisibility(View.VISIBLE);
        } else {
            this.tagCheckView.setVisibility(View.GONE);
        }
    }
}
