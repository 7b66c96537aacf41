/*
 * A LinearLayout that inflates a fixed layout and exposes its progress bars, percent label and
 * content view as public fields. The status label and cancel button stay private behind setters.
 * The status label starts invisible and becomes visible once a progress string is set. countView
 * and loadingView alias the status label and the main progress bar, and doneView is looked up by
 * its named id.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

public class DownloadProgressView extends LinearLayout {

    private TextView statusText;
    public View contentView;
    public ProgressBar progressBar;
    public ProgressBar secondaryProgressBar;
    private View cancelButton;
    public TextView percentText;
    /** As an upload popup (bubble.SendTask): the "2 / 5" count label, the done mark and the loading bar. */
    public View countView;
    public View doneView;
    public View loadingView;

    public DownloadProgressView(Context context) {
        super(context);
        initViews(context);
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DownloadProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this view, so the lookups below search that inflated
        // tree.
        View v = layoutInflater.inflate(2131493265, this, true);

        // Passing null still marks this layout clickable, so taps on its background are consumed
        // and do not reach views beneath it.
        this.setOnClickListener(null);

        contentView = v.findViewById(2131296371);
        progressBar = (ProgressBar) v.findViewById(2131297638);
        secondaryProgressBar = (ProgressBar) v.findViewById(2131297641);
        cancelButton = v.findViewById(2131299025);
        statusText = (TextView) v.findViewById(2131298661);
        statusText.setVisibility(INVISIBLE);
        percentText = (TextView) v.findViewById(2131298595);
        // countView and loadingView hold the same objects as statusText and progressBar, so a
        // change made through either name affects one view.
        countView = statusText;
        loadingView = progressBar;
        doneView = v.findViewById(R.id.upload_done_view);
    }

    public void setProgress (int progress) {
        // Moves only the primary bar; secondaryProgressBar is driven by callers through its public
        // field.
        progressBar.setProgress(progress);
    }

    public void setProgressStringValue (String value) {
        // Both overloads make the label visible, undoing the INVISIBLE set in initViews; the
        // spannable overload keeps its styling spans.
        statusText.setText(value);
        statusText.setVisibility(VISIBLE);
    }
    public void setProgressStringValue (SpannableStringBuilder value) {
        statusText.setText(value);
        statusText.setVisibility(VISIBLE);
    }

    public void setCancelBtnClickListener(OnClickListener onClickListener) {
        cancelButton.setOnClickListener(onClickListener);
    }
    public void setCancelBtnVisible(int visible) {
        cancelButton.setVisibility(visible);
    }

}
