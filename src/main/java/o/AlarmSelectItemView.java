/*
 * A compound view that inflates its layout into this LinearLayout, shows a text label, and passes
 * taps on one child view to an optional ActionListener. Build it with any of the three
 * constructors. Register the listener with setIOnEventAlarmCallback, and update the label with
 * setSelectedAlarmList.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlarmSelectItemView extends LinearLayout implements View.OnClickListener {
    private View actionView;
    private Context context;
    private ActionListener listener;
    private TextView textView;

    public interface ActionListener {
        void onAction();
    }

    public AlarmSelectItemView(Context context) {
        this(context, null);
    }

    public AlarmSelectItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AlarmSelectItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493115, this, true);
        this.actionView = findViewById(2131298875);
        // The click handler is attached before any listener exists, so onClick ignores taps until
        // setIOnEventAlarmCallback is called.
        this.actionView.setOnClickListener(this);
        this.textView = (TextView) findViewById(2131298336);
        this.context = context;
    }

    public void setIOnEventAlarmCallback(ActionListener actionListener) {
        this.listener = actionListener;
    }

    /**
     * A null string leaves the label's current text unchanged instead of clearing it.
     */
    public void setSelectedAlarmList(String str) {
        if (str != null) {
            this.textView.setText(str);
        }
    }

    @Override
    public void onClick(View view) {
        // The view IDs are compared because this object is the click listener, and the tapped view
        // must be the action view.
        if (view.getId() == this.actionView.getId() && this.listener != null) {
            this.listener.onAction();
        }
    }
}
