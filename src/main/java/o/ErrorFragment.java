package o;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tordanex.bubble.sports.R;

/**
 * The network error view o.EmoticonFragment puts in its recommend panel when it is offline: the
 * error text and a retry button that runs retryClickListener (the fragment's retry loads again).
 */
public class ErrorFragment extends Fragment {
    public View.OnClickListener retryClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView message = new TextView(getActivity());
        message.setText(R.string.network_error);
        layout.addView(message);
        Button retry = new Button(getActivity());
        retry.setText(R.string.string_common_retry);
        retry.setOnClickListener(v -> {
            if (retryClickListener != null) {
                retryClickListener.onClick(v);
            }
        });
        layout.addView(retry);
        return layout;
    }
}
