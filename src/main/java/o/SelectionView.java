/*
 * Lets the user switch a list of calendar accounts on or off with one button and shows the chosen
 * names below it. setSelectedItems is the one place that keeps the button's selected and enabled
 * state, and the summary line, in step with the list; the click handler and the constructor both
 * go through it. The listener is asked for accounts when none exist, and it is told when the
 * summary appears after a user-driven change.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Toggle button plus a line listing the selected items, backed by the linked calendar accounts of
 * o.CalendarHelper.
 */
public class SelectionView extends LinearLayout {
    SelectionListener listener = null;
    public List<String> selectedItems = null;
    private View selectedLayout = null;
    private TextView selectedText = null;
    View selectButton = null;

    public interface SelectionListener {
        void onRequestSelection();

        void onSelectionShown();
    }

    public void setIOnEventExportListener(SelectionListener selectionListener) {
        this.listener = selectionListener;
    }

    public SelectionView(Context context) {
        this(context, null);
    }

    public SelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493119, this, true);
        this.selectButton = findViewById(2131298878);
        this.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Runs only when AppUtils.debounce returns true. A selected button clears the
                // list. Otherwise, with no accounts the listener is asked to supply some, and with
                // accounts the last exported ones are selected with notify on.
                if (AppUtils.debounce()) {
                    if (SelectionView.this.selectButton.isSelected()) {
                        SelectionView.this.setSelectedItems(null, true, null);
                    } else if (CalendarHelper.getInstance().getAccountNames(SelectionView.this.getContext()).size() == 0) {
                        if (SelectionView.this.listener != null) {
                            SelectionView.this.listener.onRequestSelection();
                        }
                    } else {
                        SelectionView.this.setSelectedItems(CalendarHelper.getInstance().getLastExportAccounts(SelectionView.this.getContext()), true, null);
                    }
                }
            }
        });
        this.selectedLayout = findViewById(2131297137);
        this.selectedText = (TextView) findViewById(2131298337);
        CalendarHelper.getInstance();
        // When auto-export is on, the last exported accounts are restored without notifying the
        // listener. A null or empty list leaves the view unselected.
        if (CalendarHelper.isAutoExport(getContext())) {
            List<String> selectedItems2 = CalendarHelper.getInstance().getLastExportAccounts(getContext());
            if (selectedItems2 != null && selectedItems2.size() > 0) {
                setSelectedItems(selectedItems2, false, null);
            }
        }
    }

    public final void setSelectedItems(List<String> selectedItems2, boolean notify, String exceptThis) {
        this.selectedItems = selectedItems2;
        // Enabled is reset on every call so that an earlier exceptThis lock does not stick.
        this.selectButton.setEnabled(true);
        List<String> list = this.selectedItems;
        // Null and empty lists are handled the same way: unselected button, hidden summary and no
        // callback.
        if (list == null || list.size() == 0) {
            this.selectButton.setSelected(false);
            this.selectedLayout.setVisibility(View.GONE);
            return;
        }
        this.selectButton.setSelected(true);
        boolean isVisible = this.selectedLayout.getVisibility() == View.VISIBLE;
        this.selectedLayout.setVisibility(View.VISIBLE);
        String selectedText2 = "";
        // Joins the names with ", ", so ["A", "B"] becomes "A, B".
        for (int i = 0; i < this.selectedItems.size(); i++) {
            selectedText2 = selectedText2 + this.selectedItems.get(i);
            if (i < this.selectedItems.size() - 1) {
                selectedText2 = selectedText2 + ", ";
            }
        }
        this.selectedText.setText(selectedText2);
        // Fires only when the summary goes from hidden to shown and notify is true, so refreshing
        // a list that is already shown stays silent.
        if (!isVisible && notify && this.listener != null) {
            this.listener.onSelectionShown();
        }
        // Locks the button only when the single selected item equals exceptThis. With two or more
        // items it stays enabled.
        if (this.selectedItems.size() == 1 && exceptThis != null && exceptThis.equals(this.selectedItems.get(0))) {
            this.selectButton.setEnabled(false);
        }
    }
}
