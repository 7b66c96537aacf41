package o;

import java.util.List;

final class TimingInfoMemberListsListener
        implements MoimManager.StringListsListener {
    private TimingInfo val$info;

    TimingInfoMemberListsListener(TimingInfo paramTimingInfo) {
        val$info = paramTimingInfo;
    }

    @Override
    public final void onResult(List<String> paramList1, List<String> paramList2) {
        // The result is dropped once the screen is destroyed, so no views are touched afterwards.
        if (val$info.destroyed) {
            return;
        }
        // 8 is View.GONE. The progress view is hidden before the lists are handed on.
        TimingInfo.getProgressView(val$info).setVisibility(8);
        val$info.setMemberLists(paramList1, paramList2);
    }
}
