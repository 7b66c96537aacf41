/*
 * A click listener that sends a tap to the owning OpenChatManagerActivity's back handling, the
 * same as the system back button.
 */
package o;

import android.view.View;

final class OpenChatSettingsBackListener implements View.OnClickListener
{
    private OpenChatManagerActivity activity;
    
    OpenChatSettingsBackListener(final OpenChatManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
