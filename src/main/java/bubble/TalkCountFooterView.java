package bubble;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

/**
 * The footer under the artist's drafts: how many drafts there are of the most allowed
 * ("3/10"), and the button that goes on with them (the listener: preview and send).
 */
public final class TalkCountFooterView extends LinearLayout {
    private final TextView countView;

    public TalkCountFooterView(Context context, View.OnClickListener listener) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        countView = new TextView(context);
        addView(countView);
        Button nextButton = new Button(context);
        nextButton.setText(R.string.lysn_next);
        nextButton.setOnClickListener(listener);
        addView(nextButton);
    }

    public void setNavigation(int count, int max) {
        countView.setText(count + "/" + max);
    }
}
