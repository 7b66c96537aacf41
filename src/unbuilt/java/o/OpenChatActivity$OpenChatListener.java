package o;

import com.soldeno.lysn.domains.OpenChatInfo;

final class OpenChatActivity$OpenChatListener implements OpenChatList.Listener {
    private OpenChatActivity activity;

    OpenChatActivity$OpenChatListener(OpenChatActivity openChatActivity) {
        this.activity = openChatActivity;
    }

    /**
     * Forwards the list position and info unchanged to the activity.
     */
    @Override
    public final void onOpenChatClick(int i, OpenChatInfo openChatInfo) {
        OpenChatActivity.showOpenChatInfo(this.activity, i, openChatInfo);
    }

    @Override
    public final void onBack() {
        this.activity.onBackPressed();
    }
}
