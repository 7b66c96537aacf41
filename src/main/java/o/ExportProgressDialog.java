package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The progress of a chat export (o.ChatRoomBackgroundSettingFragment.showProgress; the class stands
 * nowhere in the first commit): its message (message, shown in messageView), a bar from 0 to 100,
 * and a cancel button that runs cancelListener. Written from that caller.
 */
public class ExportProgressDialog extends Dialog {
    public String message;
    public TextView messageView;
    public final ProgressBar progressBar;
    public View.OnClickListener cancelListener;

    public ExportProgressDialog(Context context) {
        super(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        messageView = new TextView(context);
        root.addView(messageView);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            } else {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }
}
