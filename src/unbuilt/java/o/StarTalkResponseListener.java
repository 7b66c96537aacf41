/*
 * Handles the server reply to saving star talks for the talk list screen. Error code 60008 shows
 * the server message directly. A successful reply with no message turns each returned map into a
 * talk bubble and hands any non-empty result to the screen. Any other outcome opens an error
 * dialog whose ErrorRetryCallback shows the message afterward. Nothing happens once the screen is
 * finishing.
 */
package o;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostSaveStarTalk;
import com.soldeno.lysn.domains.BubbleManageTalkInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class StarTalkResponseListener implements IOnRequestListener {
    /**
     * Package-visible because ErrorRetryCallback reaches the screen through this field.
     */
    final TalkListScreen owner;

    StarTalkResponseListener(TalkListScreen talkListView) {
        this.owner = talkListView;
    }

    @Override
    public final void onResult(boolean checkCallback, BaseResponse checkAttachFile) {
        List arrayList;
        ResponsePostSaveStarTalk postBookMarkList = (ResponsePostSaveStarTalk) checkAttachFile;
        if (!ScreenState.isFinishing(this.owner)) {
            // Error code 60008 is reported with the server's own message
            if (postBookMarkList != null && postBookMarkList.getErrorCode() == 60008) {
                if (this.owner.loadingIndicator != null) {
                    this.owner.loadingIndicator.hide();
                }
                TalkListScreen.showErrorMessage(this.owner, postBookMarkList.getMsg());
                return;
            }
            // Success needs a successful call, a true ret flag and a null or empty message, so a
            // true ret that carries a message still takes the error path.
            if (checkCallback && postBookMarkList != null && postBookMarkList.getRet() != null && postBookMarkList.getRet()
                    && (postBookMarkList.getMsg() == null || postBookMarkList.getMsg().isEmpty())) {
                if (this.owner.loadingIndicator != null) {
                    this.owner.loadingIndicator.hide();
                }
                arrayList = new ArrayList();
                if (!(postBookMarkList.getStarTalkList() == null || postBookMarkList.getStarTalkList().isEmpty())) {
                    // Walking backwards and inserting at index 0 keeps the server's order: for
                    // three maps, index 2 goes in first, then 1 and 0 are placed in front, giving
                    // 0, 1, 2. A map that fails to convert is logged and skipped.
                    for (int size = postBookMarkList.getStarTalkList().size() - 1; size >= 0; size--) {
                        try {
                            arrayList.add(0, new BubbleManageTalkInfo((Map) postBookMarkList.getStarTalkList().get(size)));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    TalkListScreen.addStarTalkList(this.owner, arrayList);
                }
            } else {
                String string;
                // Falls back to a string resource when the reply gives no usable message.
                if (postBookMarkList == null || postBookMarkList.getMsg() == null || postBookMarkList.getMsg().isEmpty()) {
                    string = this.owner.getString(2131755087);
                } else {
                    string = postBookMarkList.getMsg();
                }
                TalkListScreen.showErrorDialog(this.owner, new ErrorRetryCallback(this, string));
            }
        }
    }
}
