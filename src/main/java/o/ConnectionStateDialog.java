/*
 * Dialog fragment that shows up to three optional rows, a title, a formatted count and a subtitle,
 * taken from the public info field, plus a confirm button that dismisses it. Callers must assign
 * info before the view is created, since onCreateView reads it once; each row is hidden when its
 * value is null, and a null info dismisses the dialog at once.
 */
package o;

import androidx.fragment.app.DialogFragment;
import common.AppUtils;
import common.CountFormatter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ConnectionStateDialog extends DialogFragment {
    public Info info;
    private View confirmView;
    private TextView countText;
    private TextView subtitleText;
    private View countLayout;
    private View subtitleLayout;
    private TextView titleText;
    private View titleLayout;

    /**
     * Values to display; a null field hides its row, while an empty string still shows an empty
     * row.
     */
    public static final class Info {
        public String subtitle;
        public Integer count;
        public String title;
    }

    public ConnectionStateDialog() {
        // Style 1 is DialogFragment.STYLE_NO_TITLE; the second argument is the theme resource.
        setStyle(1, 2131820777);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(2131493246, viewGroup, false);
        // Setting even a null listener makes the root clickable, so taps on it are consumed and do
        // nothing.
        root.setOnClickListener(null);
        this.titleLayout = root.findViewById(2131296962);
        this.titleText = (TextView) root.findViewById(2131298128);
        this.countLayout = root.findViewById(2131296960);
        this.countText = (TextView) root.findViewById(2131298127);
        this.subtitleLayout = root.findViewById(2131296959);
        this.subtitleText = (TextView) root.findViewById(2131298126);
        final ConnectionStateDialog connectionStateDialog = this;
        this.confirmView = root.findViewById(2131296961);
        this.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A click that AppUtils.debounce() rejects leaves the dialog open.
                if (AppUtils.debounce()) {
                    connectionStateDialog.dismiss();
                }
            }
        });
        if (this.info == null) {
            // Dismissed during view creation; the inflated root is still returned.
            dismiss();
        } else {
            if (this.info.title == null) {
                this.titleLayout.setVisibility(View.GONE);
            } else {
                this.titleLayout.setVisibility(View.VISIBLE);
                this.titleText.setText(this.info.title);
            }
            if (this.info.count == null) {
                this.countLayout.setVisibility(View.GONE);
            } else {
                this.countLayout.setVisibility(View.VISIBLE);
                // The count is formatted by common.CountFormatter before display.
                this.countText.setText(String.valueOf(new CountFormatter().format(this.info.count)));
            }
            if (this.info.subtitle == null) {
                this.subtitleLayout.setVisibility(View.GONE);
            } else {
                this.subtitleLayout.setVisibility(View.VISIBLE);
                this.subtitleText.setText(this.info.subtitle);
            }
        }
        return root;
    }
}
