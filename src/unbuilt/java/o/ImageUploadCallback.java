/*
 * Connects a talk request result to an image upload. A true result starts an image talk task for
 * the stored URI, and this same object then receives the task's loading changes and the talk it
 * creates.
 */
package o;

import android.net.Uri;

import com.soldeno.lysn.domains.BubbleManageTalkInfo;

final class ImageUploadCallback implements TalkRequestHelper.ResultCallback, ImageTalkTask.Callback {
    private Uri uri;
    private TalkListScreen owner;

    ImageUploadCallback(TalkListScreen talkListView, Uri uri) {
        this.owner = talkListView;
        this.uri = uri;
    }

    @Override
    public final void onResult(boolean result) {
        if (!ScreenState.isFinishing(this.owner) && result) {
            // The task runs only for a true result on a screen that is not finishing; a false
            // result does nothing.
            new ImageTalkTask(this.owner, this).execute(new Uri[]{this.uri});
        }
    }

    @Override
    public final void onTalkCreated(TalkListInfo talkListInfo) {
        this.owner.addTalk(new BubbleManageTalkInfo(talkListInfo));
    }

    @Override
    public final void showLoading(boolean playLoading) {
        if (!ScreenState.isFinishing(this.owner) && this.owner.binding.progressLayout != null) {
            if (playLoading) {
                this.owner.binding.progressLayout.setVisibility(0);
                return;
            }
            this.owner.binding.progressLayout.setVisibility(8);
        }
    }
}
