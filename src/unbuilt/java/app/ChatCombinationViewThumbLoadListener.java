package app;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import o.describeContents;
import o.getViewHorizontalDragRange;
import o.performOptionsMenuClosed;
import o.performStop;
import com.soldeno.lysn.TalkInfo;

final class ChatCombinationViewThumbLoadListener implements performOptionsMenuClosed {
    private ChatCombinationView combinationView;
    private boolean isMySender;
    private TalkInfo talkInfo;

    ChatCombinationViewThumbLoadListener(ChatCombinationView chatCombinationView, boolean z, TalkInfo talkInfo) {
        this.combinationView = chatCombinationView;
        this.isMySender = z;
        this.talkInfo = talkInfo;
    }

    @Override
    public final boolean RemoteActionCompatParcelizer(Object obj, Object obj2, performStop target, describeContents dataSource) {
        return false;
    }

    @Override
    public final boolean IconCompatParcelizer(getViewHorizontalDragRange glideException, Object obj, performStop target) {
        int i;
        if (glideException != null) {
            glideException.write(glideException, new ArrayList<>());
            List arrayList = new ArrayList();
            glideException.write(glideException, arrayList);
            if (arrayList.size() > 0) {
                arrayList = new ArrayList();
                glideException.write(glideException, arrayList);
                i = arrayList.get(0) instanceof FileNotFoundException ? -2 : -1;
            } else {
                i = -1;
            }
        } else {
            i = -1;
        }
        if (i == -2) {
            if (this.isMySender) {
                if (this.talkInfo.getCombinationInfo() != null) {
                    this.talkInfo.getCombinationInfo().setSenderThumbUrl("expired");
                }
            } else {
                this.talkInfo.setThumbUrl("expired");
            }
            TalkInfoStore.update(this.combinationView.getContext(), this.talkInfo);
        }
        this.combinationView.setImageExpired(true);
        return false;
    }
}
