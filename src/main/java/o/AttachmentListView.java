/*
 * Shows a vertical list of attachment rows, each with the file name and a remove icon, plus an add
 * button in edit mode. Callers fill the list with setAttachments and choose the mode with
 * setViewMode, but neither call redraws anything, so updateList must run afterwards to rebuild the
 * rows. The add button and the empty placeholder report through onAddClick, a removal reports
 * through onAttachmentsChanged, and a row tap reports through OnAttachmentClickListener. Each
 * handler is gated by AppUtils.debounce().
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.PostItem;

import java.util.ArrayList;
import java.util.List;

public class AttachmentListView extends LinearLayout {
    private int modeEdit = 0;
    private int modeView = 1;

    /**
     * Kept so updateList can create the row views.
     */
    private Context context;

    private LinearLayout container;
    private View addButton;
    /**
     * The view's own copy of the items. Remove icons edit it directly, and its contents are what
     * onAttachmentsChanged receives.
     */
    private ArrayList<PostItem> attachments = new ArrayList<>();
    // 0 shows the add button and the remove icons
    private int viewMode = 1;
    private OnAttachmentsChangeListener changeListener;
    private OnAttachmentClickListener itemClickListener;

    public void setIOnEventAttachmentsCallback(OnAttachmentsChangeListener callback) {
        changeListener = callback;
    }

    public void setIOnEventAttachmentClickCallback(OnAttachmentClickListener callback) {
        itemClickListener = callback;
    }

    public AttachmentListView(Context context) {
        this(context, null);
    }

    public AttachmentListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, then looks up the row container and the add button.
     * updateList runs at the end with the initial view mode 1, so an empty list leaves the
     * container blank.
     */
    public AttachmentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(2131493116, this, true);

        container = findViewById(R.id.container);
        addButton = findViewById(R.id.add);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click passes only when AppUtils.debounce() returns true, and the same gate
                // guards every handler in this class.
                if (!AppUtils.debounce()) return;
                if (changeListener != null) changeListener.onAddClick();
            }
        });
        updateList();
    }

    /**
     * Copies the elements into the internal list, so later changes to the caller's list are not
     * seen, and null just empties it. The rows are not rebuilt until updateList is called.
     */
    public void setAttachments(List<PostItem> items) {
        attachments.clear();
        if (items != null) attachments.addAll(items);
    }

    /**
     * Discards every row and rebuilds from attachments and viewMode, so repeated calls never pile
     * up rows.
     */
    public final void updateList() {
        container.removeAllViews();
        if (attachments.isEmpty()) {
            // In edit mode an empty list gets a clickable placeholder text that triggers
            // onAddClick, and the add button is hidden.
            if (viewMode == 0) {
                TextView emptyView = new TextView(context);
                emptyView.setText(2131755848);
                getResources();
                emptyView.setTextColor(0x33000000);
                emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                emptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppUtils.debounce()) return;
                        if (changeListener != null) changeListener.onAddClick();
                    }
                });
                container.addView(emptyView);
                addButton.setVisibility(View.GONE);
            }
        } else {
            // The add button is shown only in edit mode with fewer than five items: with 4 items
            // it is visible, with 5 it is hidden.
            if (viewMode == 0 && attachments.size() < 5) {
                addButton.setVisibility(View.VISIBLE);
            } else {
                addButton.setVisibility(View.GONE);
            }

            for (int i = 0; i < attachments.size(); i++) {
                // Final so that each click handler captures its own row's item.
                final PostItem attachment = attachments.get(i);

                LinearLayout layout = new LinearLayout(context);
                TextView nameView = new TextView(context);
                View clearIcon = new View(context);

                layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                layout.setOrientation(HORIZONTAL);
                layout.setGravity(Gravity.CENTER_VERTICAL);

                // Rows after the first get a 16dp top margin, converted to pixels by
                // AppUtils.dpToPx.
                if (i > 0) {
                    LinearLayout.LayoutParams params = (LayoutParams) layout.getLayoutParams();
                    params.setMargins(0, AppUtils.dpToPx(context, 16), 0, 0);
                    layout.setLayoutParams(params);
                }
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppUtils.debounce()) return;
                        if (itemClickListener != null) itemClickListener.onAttachmentClick(attachment);
                    }
                });

                getResources();
                nameView.setTextColor(0xff000000);
                // Zero width with weight 1 lets the name take the space left beside the fixed 20dp
                // icon, trimmed to one line with an ellipsis.
                nameView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                nameView.setGravity(Gravity.CENTER_VERTICAL);
                nameView.setMaxLines(1);
                nameView.setEllipsize(TextUtils.TruncateAt.END);
                clearIcon.setLayoutParams(new LayoutParams(AppUtils.dpToPx(context, 20), AppUtils.dpToPx(context, 20)));
                clearIcon.setBackgroundResource(R.drawable.ic_clear);

                layout.addView(nameView);
                layout.addView(clearIcon);

                // Remove icons show only in edit mode. A hidden icon takes no space and gets no
                // clicks.
                if (viewMode == 0) {
                    clearIcon.setVisibility(VISIBLE);
                } else {
                    clearIcon.setVisibility(GONE);
                }

                nameView.setText(attachment.getFileName());

                clearIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!AppUtils.debounce()) return;
                        // Removes the first element equal to this item and rebuilds the rows. The
                        // listener then receives the internal list itself, not a copy.
                        attachments.remove(attachment);
                        updateList();
                        if (changeListener != null) changeListener.onAttachmentsChanged(attachments);
                    }
                });

                container.addView(layout);
            }
        }
    }

    public void setViewMode(int mode) {
        this.viewMode = mode;
    }

    /**
     * onAddClick comes from the add button or the empty placeholder, and onAttachmentsChanged
     * follows a removal.
     */
    public interface OnAttachmentsChangeListener {
        void onAddClick();
        void onAttachmentsChanged(ArrayList<PostItem> attachments);
    }

    public interface OnAttachmentClickListener {
        void onAttachmentClick(PostItem attachment);
    }
}
