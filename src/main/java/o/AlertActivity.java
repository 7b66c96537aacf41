package o;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A pushed alert (IntentRouterActivity, move_to "15"): shows the intent's "message"; its confirm
 * button opens the alert's "actionUrl" and closes the alert, cancel only closes it.
 */
public class AlertActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = getIntent().getStringExtra("message");
        String actionUrl = getIntent().getStringExtra("actionUrl");
        MessageDialog dialog = new MessageDialog(this);
        dialog.setContent(message, null, getString(android.R.string.cancel), getString(android.R.string.ok), view -> {
            dialog.dismiss();
            if (actionUrl != null && !actionUrl.isEmpty()) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actionUrl)));
                } catch (ActivityNotFoundException e) {
                    // No app opens the link: the alert just closes.
                }
            }
        });
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
