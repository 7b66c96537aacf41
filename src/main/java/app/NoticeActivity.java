package app;

import android.app.Activity;
import android.os.Bundle;
import o.MessageDialog;

/**
 * The notice screen (o.IntentRouterActivity opens it for a push of move_to "9" with CLEAR_TOP|SINGLE_TOP, and
 * counts it, like the main and chat room screens, as a base of the app's task). Shell: only its dialog's button
 * stands in the first commit (app.RestartClickListener: back to the main screen, then this screen closes); the
 * notice's own text stands nowhere, so the dialog shows none.
 */
public class NoticeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(null, null, null, new RestartClickListener(this, dialog));
        dialog.show();
    }
}
