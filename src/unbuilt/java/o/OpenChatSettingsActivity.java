package o;

final class OpenChatSettingsActivity implements TextInput.OnTextListener
{
    private OpenChatManageActivity activity;
    
    OpenChatSettingsActivity(final OpenChatManageActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Text is ignored while the model has no open chat info.
     */
    @Override
    public final void onText(final String s) {
        if (this.activity.openChatModel.getOpenChatInfo() == null) {
            return;
        }
        OpenChatManageActivity.applyText(this.activity, s);
    }
}
