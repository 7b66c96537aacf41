/*
 * Handles clicks on a ToggleActivity's switch once AppUtils.debounce() accepts the click. When the
 * feature is off and ToggleSettings has no items for the activity, it shows a MessageDialog whose
 * action is a RetrySetupClickListener, and the setting is not changed. Otherwise it flips the
 * enabled setting and updates the toggle view to match.
 */
package o;

import common.AppUtils;
import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
    final ToggleActivity host;

    ToggleClickListener(final ToggleActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        // Clicks that AppUtils.debounce() rejects do nothing.
        if (AppUtils.debounce()) {
            ToggleSettings.getInstance();
            final boolean enabled = ToggleSettings.isEnabled(this.host);
            if (!enabled && ToggleSettings.getInstance().getItems(this.host).size() == 0) {
                // Nothing to switch on yet: offer to open the setup screen instead
                final MessageDialog dialog = new MessageDialog(this.host);
                dialog.configure(this.host.getString(2131755237), null, this.host.getString(2131755255), this.host.getString(2131756460), new RetrySetupClickListener(this, dialog));
                dialog.show();
            }
            else {
                ToggleSettings.getInstance();
                ToggleSettings.setEnabled(this.host, !enabled);
                final ToggleActivity host = this.host;
                final View toggleView = host.findViewById(2131299072);
                ToggleSettings.getInstance();
                // The selected state is read back from isEnabled, not taken from the local value,
                // so the view shows whatever setting is now reported.
                toggleView.setSelected(ToggleSettings.isEnabled(host));
            }
        }
    }
}
