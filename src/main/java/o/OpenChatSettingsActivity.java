/*
 * Takes text from an input popup and passes it to OpenChatManagerActivity.applyText, but only once
 * the activity's open chat model holds chat info.
 */
package o;

final class OpenChatSettingsActivity implements app.InputPopup.OnTextListener
{
    private OpenChatManagerActivity activity;
    
    OpenChatSettingsActivity(final OpenChatManagerActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onText(final String s) {
        if (this.activity.openChatModel.getOpenChatInfo() == null) {
            return;
        }
        OpenChatManagerActivity.applyText(this.activity, s);
    }
}
