/*
 * Click listener that opens the phone dialer with the contact's number filled in, unless the
 * activity is marked closed.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldeno.lysn.R;
import common.AppUtils;

final class DialClickListener implements View.OnClickListener {
    private MessageListActivity activity;
    private ContactInfo contact;

    DialClickListener(MessageListActivity messageListActivity, ContactInfo contactInfo) {
        this.activity = messageListActivity;
        this.contact = contactInfo;
    }

    @Override
    public final void onClick(View v) {
        if (!this.activity.closed) {
            Intent dialIntent = new Intent("android.intent.action.DIAL");
            // Builds a tel: URI; for example, a phone of 0101234 gives tel:0101234.
            StringBuilder stringBuilder = new StringBuilder("tel:");
            stringBuilder.append(this.contact.getContactPhone());
            dialIntent.setData(Uri.parse(stringBuilder.toString()));
            // startActivity throws when no app handles the dial action, so the failure is shown as
            // a short toast instead of crashing the click.
            try {
                this.activity.startActivity(dialIntent);
            } catch (Exception e) {
                AppUtils.showToast(this.activity, this.activity.getString(R.string.cm_can_not_find_phone_app), 0);
            }
        }
    }
}
