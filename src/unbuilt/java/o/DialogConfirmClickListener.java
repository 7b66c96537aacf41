/*
 * Handles the confirm button of a message dialog by passing the chosen talk to the talk list
 * screen and then dismissing the dialog.
 */
package o;

import util.DialogHelper;
import android.view.View;

final class DialogConfirmClickListener implements DialogHelper.OnButtonClickListener {
    private MessageDialog dialog;
    private TalkListInfo talkListInfo;
    private TalkListScreen owner;

    DialogConfirmClickListener(TalkListScreen talkListView, TalkListInfo talkListInfo, MessageDialog dialog) {
        this.owner = talkListView;
        this.talkListInfo = talkListInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Once the screen is finishing nothing happens, not even the dismiss.
        if (!ScreenState.isFinishing(this.owner)) {
            this.owner.onTalkConfirmed(this.talkListInfo);
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
    }
}
