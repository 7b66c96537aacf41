/*
 * Relays create-fragment callbacks to OpenChatActivity: a created open chat goes to
 * showOpenChatInfo together with its int, and closing triggers the activity's back press.
 */
package o;

import com.soldeno.lysn.domains.OpenChatInfo;

final class OpenChatActivity$OpenChatListener implements OpenChatCreateFragment.OnCreateListener {
    private OpenChatActivity activity;

    OpenChatActivity$OpenChatListener(OpenChatActivity openChatActivity) {
        this.activity = openChatActivity;
    }

    @Override
    public final void onCreate(int i, OpenChatInfo openChatInfo) {
        OpenChatActivity.showOpenChatInfo(this.activity, i, openChatInfo);
    }

    @Override
    public final void onClose() {
        this.activity.onBackPressed();
    }
}
