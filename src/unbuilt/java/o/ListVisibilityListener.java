/*
 * Feeds talks loaded for the talk list screen into that screen, and shows or hides its progress
 * layout while loading is under way.
 */
package o;

import com.soldeno.lysn.domains.BubbleManageTalkInfo;

import java.util.List;

final class ListVisibilityListener implements TalkListLoader.Callback {
    private TalkListScreen owner;

    ListVisibilityListener(TalkListScreen talkListView) {
        this.owner = talkListView;
    }

    @Override
    public final void onTalksLoaded(List<TalkListInfo> checkAttachFiles) {
        // A null list is ignored, and an empty one adds nothing.
        if (checkAttachFiles != null) {
            for (TalkListInfo talkListInfo : checkAttachFiles) {
                // The selected position is read again for each talk, so while a row is selected
                // every loaded talk goes to updateTalk with that position; otherwise each talk is
                // appended.
                if (TalkListScreen.getSelectedPosition(this.owner) >= 0) {
                    this.owner.updateTalk(talkListInfo, TalkListScreen.getSelectedPosition(this.owner));
                } else {
                    this.owner.addTalk(new BubbleManageTalkInfo(talkListInfo));
                }
            }
        }
    }

    @Override
    public final void onLoadingChanged(boolean playLoading) {
        if (!ScreenState.isFinishing(this.owner) && this.owner.binding.progressLayout != null) {
            if (playLoading) {
                this.owner.binding.progressLayout.setVisibility(0);
                return;
            }
            this.owner.binding.progressLayout.setVisibility(8);
        }
    }
}
