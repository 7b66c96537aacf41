package o;

import android.content.Intent;
import android.view.View;

final class RetrySetupClickListener implements MessageDialog.OnButtonClickListener {
    private ToggleClickListener toggleListener;

    private MessageDialog listener;

    RetrySetupClickListener(final ToggleClickListener toggleListener, final MessageDialog listener) {
        this.toggleListener = toggleListener;
        this.listener = listener;
    }

    @Override
    public final void onButtonClick(final View view) {
        if (this.listener != null) {
            this.listener.dismiss();
        }

        // Dismisses the dialog first so it is not left over the setup screen. The host receives
        // the result under request code 1000.
        final Intent intent = new Intent(this.toggleListener.host, ItemSetupActivity.class);
        this.toggleListener.host.startActivityForResult(intent, 1000);
    }
}
