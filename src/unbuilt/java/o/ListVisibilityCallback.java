/*
 * Receives image talk task events for the talk list screen. Loading toggles the progress layout,
 * and a created talk replaces the selected row, or is appended when no row is selected.
 */
package o;

import com.soldeno.lysn.domains.BubbleManageTalkInfo;

final class ListVisibilityCallback implements ImageTalkTask.Callback {
    private TalkListScreen owner;

    ListVisibilityCallback(TalkListScreen talkListView) {
        this.owner = talkListView;
    }

    @Override
    public final void showLoading(boolean playLoading) {
        if (!ScreenState.isFinishing(this.owner) && this.owner.binding.progressLayout != null) {
            if (playLoading) {
                // 0 shows the layout (View.VISIBLE) and 8 hides it without keeping its space
                // (View.GONE).
                this.owner.binding.progressLayout.setVisibility(0);
                return;
            }
            this.owner.binding.progressLayout.setVisibility(8);
        }
    }

    @Override
    public final void onTalkCreated(TalkListInfo talkListInfo) {
        // Any negative position counts as no selection.
        if (TalkListScreen.getSelectedPosition(this.owner) >= 0) {
            this.owner.updateTalk(talkListInfo, TalkListScreen.getSelectedPosition(this.owner));
        } else {
            this.owner.addTalk(new BubbleManageTalkInfo(talkListInfo));
        }
    }
}
