/*
 * Shows a dialog-style screen with two toggleable checkbox rows, a third row that closes it, a
 * submit button and a cancel button. Each row and button gets its own listener object, which holds
 * this fragment and reads its package-visible fields directly. Each checkbox keeps its state in
 * its ImageView tag as the string "true" or "false"; the toggle listeners flip the tag and
 * SubmitClickListener turns it into 1 or 0. The destroyed flag is shared with those listeners so
 * that late clicks or results do nothing once the view is gone.
 */
package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

public class CheckboxOptionFragment extends Fragment {
    /**
     * The no-arg constructor leaves moimIdx at 0 and extraData and callback null;
     * SubmitClickListener checks callback for null before calling it.
     */
    public CheckboxOptionFragment() {
    }
    View progressView;
    ImageView checkboxSecond, checkboxFirst;

    public interface Callback {
        void onResult(boolean success);
    }


    /**
     * Set in onDestroyView and cleared in onCreateView; listeners read it to skip work after the
     * view is torn down.
     */
    boolean destroyed = false;
    long moimIdx;
    String extraData;
    Callback callback;
    private View secondRow, thirdRow;
    private TextView titleSecond, labelSecond, labelFirst, labelThird;
    private TextView titleFirst, submitButton;
    private View firstRow, cancelButton;

    public CheckboxOptionFragment(long moimIdx, String extraData, Callback callback) {
        this.moimIdx = moimIdx;
        this.extraData = extraData;
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.moim_two_checkbox_option_dialog, container, false);
        // Setting a click listener, even a null one, makes the root clickable, so taps on empty
        // space are consumed here and do not reach views underneath.
        rootView.setOnClickListener(null);
        // Cleared again so that a view recreated after onDestroyView counts as live.
        destroyed = false;

        labelFirst = rootView.findViewById(R.id.label);
        labelSecond = rootView.findViewById(R.id.label_second);
        labelThird = rootView.findViewById(R.id.label_third);
        firstRow = rootView.findViewById(R.id.rl_first);
        titleFirst = rootView.findViewById(R.id.title_first);
        titleFirst.setText(getString(R.string.two_checkbox_check_first));
        secondRow = rootView.findViewById(R.id.rl_second);
        titleSecond = rootView.findViewById(R.id.title_second);
        titleSecond.setText(getString(R.string.two_checkbox_check_second));
        checkboxFirst = rootView.findViewById(R.id.checkbox_first);
        checkboxSecond = rootView.findViewById(R.id.checkbox_second);
        thirdRow = rootView.findViewById(R.id.row_dont_show);
        submitButton = rootView.findViewById(R.id.button);
        progressView = rootView.findViewById(R.id.payment_progress);
        cancelButton = rootView.findViewById(R.id.closeBtn);

        labelFirst.setText(getString(R.string.common_webview_permission_dialog_label_do_not_remind));
        labelSecond.setText(getString(R.string.ThemeStore_Event_Join));
        labelSecond.setVisibility(View.VISIBLE);
        labelThird.setText(getString(R.string.ThemeStore_Popular_Never_Display));
        labelThird.setVisibility(View.VISIBLE);
        submitButton.setText(getString(R.string.common_webview_permission_dialog_label_do_not_remind));
        // Both tags must start as "false": the toggle listeners act only on the exact strings
        // "false" or "true", and submit sends 1 only for "true".
        checkboxFirst.setTag("false");
        firstRow.setOnClickListener(new FirstCheckboxClickListener(this));

        checkboxSecond.setTag("false");
        secondRow.setOnClickListener(new SecondCheckboxClickListener(this));
        thirdRow.setOnClickListener(new ThirdRowClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
    }
}
