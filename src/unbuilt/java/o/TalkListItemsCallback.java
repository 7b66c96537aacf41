/*
 * Appends each talk picked in a selector to the talk list screen's list as a bubble, then
 * refreshes the list adapter.
 */
package o;

import com.soldeno.lysn.domains.BubbleManageTalkInfo;

import java.util.ArrayList;

final class TalkListItemsCallback implements TalkSelector.OnSelectedListener {
    private TalkListScreen owner;

    TalkListItemsCallback(TalkListScreen talkListView) {
        this.owner = talkListView;
    }

    @Override
    public final void onSelected(ArrayList<TalkListInfo> checkTalkListItems, boolean checkOverCount) {
        if (!ScreenState.isFinishing(this.owner)) {
            for (TalkListInfo talkListInfo : checkTalkListItems) {
                this.owner.talkInfoList.add(new BubbleManageTalkInfo(talkListInfo));
            }
            // The list is changed even when there is no adapter; the adapter is notified only when
            // it is present.
            if (this.owner.listAdapter != null) {
                this.owner.listAdapter.notifyDataSetChanged();
            }
        }
    }
}
