/*
 * Handles the server reply to a moim join request and reports it to a MoimInfoListener. A reply
 * without data goes through a display chain chosen by error code: a day-count toast, the rejoin
 * block dialog, a mapped message, the server's detail text or a generic message. The server's code
 * is then reported. A reply with data may refresh the user and sends join and update notices for
 * the moim. It then caches the moim through MoimManager.putMoimInfo with profiles and one drop
 * entry, may toast the server's message, and reports code 0.
 */
package o;

import com.soldeno.lysn.data.UserRepository;

import common.AppUtils;
import android.content.Context;
import android.widget.Toast;

import com.soldeno.lysn.R;
import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.DropUserInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.Arrays;
import java.util.List;

public final class MoimJoinResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MoimInfoListener callback;
    private MoimManager moimManager;
    private long moimIdx;
    private Context context;
    private String userId;
    /**
     * Decides whether a successful join also calls UserRepository.refreshUser.
     */
    private boolean needsRefresh;

    MoimJoinResponseListener(MoimManager.MoimInfoListener callback, MoimManager moimManager, long moimIdx, Context context, boolean needsRefresh, String userId) {
        this.callback = callback;
        this.moimManager = moimManager;
        this.moimIdx = moimIdx;
        this.context = context;
        this.needsRefresh = needsRefresh;
        this.userId = userId;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            // A null reply is reported as finished with code -1 and nothing is shown; only
            // onFailure passes false.
            this.callback.onResult(true, null, -1);
            return;
        }
        int errorCode;
        MoimAPIResponseData data = response.getData();
        String errorMsg;
        CharSequence characterSequence;
        MessageDialog messageDialog;
        if (data == null) {
            errorCode = response.getErrorCode();
            int rejoinBannedDays;
            if (errorCode != 2070093) {
                if (errorCode != 2070098) {
                    errorMsg = ErrorCode.getErrorMessage(this.context, response.getErrorCode(), null, false);
                    // errorCode now holds a flag, 1 for an empty or null mapped message and 0
                    // otherwise. A code with no mapped text gives 1 and moves on to the server's
                    // detail text.
                    if (errorMsg == null || errorMsg.length() == 0) {
                        errorCode = 1;
                    } else {
                        errorCode = 0;
                    }
                    if (errorCode == 0) {
                        AppUtils.showToast(this.context, errorMsg, Toast.LENGTH_SHORT);
                    } else {
                        characterSequence = (CharSequence) response.getDetail();
                        if (characterSequence == null || characterSequence.length() == 0) {
                            errorCode = 1;
                        } else {
                            errorCode = 0;
                        }
                        if (errorCode == 0) {
                            messageDialog = new MessageDialog(this.context);
                            messageDialog.setMessage(response.getDetail(), null, null);
                            messageDialog.show();
                        } else {
                            // The message for -1 is the last resort when neither the mapped
                            // message nor the detail has text.
                            errorMsg = ErrorCode.getErrorMessage(this.context, -1, null);
                            AppUtils.showToast(this.context, errorMsg, Toast.LENGTH_SHORT);
                        }
                    }
                } else {
                    // For this code the paid-member rejoin block dialog shows the error, with no button
                    // listener.
                    MoimUtils.showRejoinBlockDialog(this.context, this.moimIdx, (MessageDialog.OnButtonClickListener) null);
                }
            } else {
                // rejoining is blocked for a number of days
                MoimInfo info = this.moimManager.moimInfoMap.get(this.moimIdx);
                if (info == null) {
                    // A moim missing from moimInfoMap falls back to a 180-day ban in the toast.
                    rejoinBannedDays = 180;
                } else {
                    rejoinBannedDays = info.getRejoinBannedDays();
                }
                Context context = this.context;
                // Only the toast needs a context, so the cache lookup above runs even when context
                // is null.
                if (context != null) {
                    String string = context.getString(R.string.group_error);
                    errorMsg = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(rejoinBannedDays)}, 1));
                    AppUtils.showToast(context, errorMsg, Toast.LENGTH_SHORT);
                }
            }
            // The server's code is reported, not the 0/1 flag computed above.
            this.callback.onResult(true, null, response.getErrorCode());
            return;
        }
        if (this.needsRefresh) {
            UserRepository.Companion.getInstance().refreshUser();
        }
        Context context = this.context;
        MoimManager manager = this.moimManager;
        long moimIdx = this.moimIdx;
        String userId = this.userId;
        MoimManager.MoimInfoListener callback = this.callback;
        // Both notices go out before the moim is cached, so they are sent even if putMoimInfo
        // returns null.
        MoimManager.notifyMoimJoined(context, moimIdx);
        MoimManager.notifyMoimUpdated(context, moimIdx);
        // Profiles and the drop entry are attached to the object putMoimInfo returns. When that
        // object is null, both steps are skipped.
        MoimInfo groupInfo = manager.putMoimInfo(data.moimInfo);
        if (groupInfo != null) {
            groupInfo.addMoimUserInfoList(data.moimUserProfileList);
            // attach the first drop entry that belongs to this moim
            List<DropUserInfo> dropUserInfoList = data.dropUserInfoList;
            if (dropUserInfoList != null) {
                for (DropUserInfo dropUserInfo : dropUserInfoList) {
                    // Only the first drop entry whose moim index equals moimIdx is attached; the
                    // break ignores any later match.
                    if (moimIdx == dropUserInfo.getMoimIdx()) {
                        groupInfo.addDropUserInfo(dropUserInfo);
                        break;
                    }
                }
            }
        }
        // The same 0/1 flag pattern decides whether data.msg has text.
        characterSequence = (CharSequence) data.msg;
        if (characterSequence == null || characterSequence.length() == 0) {
            errorCode = 1;
        } else {
            errorCode = 0;
        }
        // data.msg is toasted only when it has text and userId equals the literal "join". Any
        // other userId, including null, skips the toast.
        if (errorCode == 0 && "join".equals(userId)) {
            AppUtils.showToast(context, data.msg, Toast.LENGTH_SHORT);
        }
        // Success always reports code 0, and groupInfo may still be null here.
        callback.onResult(true, groupInfo, 0);
    }

    @Override
    public final void onFailure(Throwable t) {
        // A transport failure reports false with -1 and shows no message.
        this.callback.onResult(false, null, -1);
    }
}
