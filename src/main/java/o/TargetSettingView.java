/*
 * Row view that inflates its layout into itself and has setters for the target type text, total
 * count, arrow, detail section and checked state. It forwards taps on the edit view and delete
 * button to a Listener. The constructors chain to the three-argument one, so every view lookup
 * happens there before any setter can run. Clicks reach the listener only when AppUtils.debounce()
 * returns true, and are dropped while no listener is set.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TargetSettingView extends LinearLayout implements View.OnClickListener {
    private Listener listener;
    private TextView targetTotalCountText;
    private TextView targetTypeText;
    public View editView;
    private View arrowView;
    public View detailSettingView;
    public View checkedView;
    private View deleteButton;

    public interface Listener {
        void onDeleteClick();

        void onEditClick();
    }

    public TargetSettingView(Context context) {
        this(context, null);
    }

    public TargetSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TargetSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493125, this, true);
        this.targetTypeText = (TextView) findViewById(2131298350);
        this.editView = findViewById(2131297130);
        this.editView.setOnClickListener(this);
        this.arrowView = findViewById(2131298876);
        this.detailSettingView = findViewById(2131297143);
        this.targetTotalCountText = (TextView) findViewById(2131298349);
        this.checkedView = findViewById(2131298877);
        this.deleteButton = findViewById(2131298879);
        this.deleteButton.setOnClickListener(this);
    }

    /**
     * Null text is ignored and the current text stays.
     */
    public void setTargetTypeText(String s) {
        if (this.targetTypeText != null && s != null) {
            this.targetTypeText.setText(s);
        }
    }

    /**
     * True shows the detail section and false hides it; if the view was not found, nothing
     * happens.
     */
    public void setDetailSettingView(boolean enabled) {
        if (this.detailSettingView != null) {
            if (enabled) {
                // GONE also frees the row's space.
                this.detailSettingView.setVisibility(View.VISIBLE);
            } else {
                this.detailSettingView.setVisibility(View.GONE);
            }
        }
    }

    public void setTargetTotalCount(String s) {
        if (this.targetTotalCountText != null && s != null) {
            this.targetTotalCountText.setText(s);
        }
    }

    public void setVisibilityArrow(boolean isVisible) {
        this.arrowView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns editing off by disabling the edit view and making it unclickable, so its taps no
     * longer reach onEditClick.
     */
    public void setEnableEdit() {
        this.editView.setEnabled(false);
        this.editView.setClickable(false);
    }

    public void setIOnEventTargetCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.debounce()) {
            int id = v.getId();
            // Views are matched by id: the edit view is checked first, then the delete button.
            if (id == this.editView.getId()) {
                if (this.listener != null) {
                    this.listener.onEditClick();
                }
            } else if (id == this.deleteButton.getId() && this.listener != null) {
                this.listener.onDeleteClick();
            }
        }
    }

    /**
     * The checked state is shown through the view's selected state.
     */
    public void setChecked(boolean checked) {
        this.checkedView.setSelected(checked);
    }
}
