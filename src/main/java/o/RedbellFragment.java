package o;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tordanex.bubble.sports.R;

/**
 * The report ("redbell") screen over the whole content: whose content is reported and its text,
 * a field for the reason and a confirm button that hands the reason to the callback. Its callers
 * add it under the tag and back-stack name "RedbellFragment" and set type: 2 for a post, 3 for a
 * comment (o.PostDetailActivity), 1 for the text asked by o.MoimMembershipActivity. inputView is
 * the progress shown while the report is sent.
 */
public class RedbellFragment extends Fragment {
    private static final String ARG_TARGET_NAME = "targetName";
    private static final String ARG_TARGET_TEXT = "targetText";

    public interface Callback {
        /**
         * The reason the user typed; null when the field was left empty.
         */
        void onResult(String reason);
    }

    public int type;
    public Callback callback;
    public View inputView;

    public static RedbellFragment newInstance(String targetName, String targetText) {
        Bundle args = new Bundle();
        args.putString(ARG_TARGET_NAME, targetName);
        args.putString(ARG_TARGET_TEXT, targetText);
        RedbellFragment fragment = new RedbellFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.WHITE);
        // Touches stop here instead of reaching the screen underneath.
        root.setClickable(true);
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        Bundle args = getArguments();
        TextView nameView = new TextView(inflater.getContext());
        nameView.setTypeface(Typeface.DEFAULT_BOLD);
        nameView.setText(args != null ? args.getString(ARG_TARGET_NAME) : null);
        TextView textView = new TextView(inflater.getContext());
        textView.setText(args != null ? args.getString(ARG_TARGET_TEXT) : null);
        final EditText reasonEdit = new EditText(inflater.getContext());
        Button confirmButton = new Button(inflater.getContext());
        confirmButton.setText(R.string.confirm);
        confirmButton.setOnClickListener(view -> {
            if (callback != null) {
                String reason = reasonEdit.getText().toString().trim();
                callback.onResult(reason.isEmpty() ? null : reason);
            }
        });
        content.addView(nameView);
        content.addView(textView);
        content.addView(reasonEdit);
        content.addView(confirmButton);
        root.addView(content);
        inputView = new ProgressBar(inflater.getContext());
        inputView.setVisibility(View.GONE);
        root.addView(inputView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    /**
     * Closes the screen: pops its back-stack entry (named as its tag).
     */
    public void dismiss() {
        if (isAdded()) {
            getParentFragmentManager().popBackStack(getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
