/*
 * Handles the server reply to a moim detail request and reports it to a MoimInfoListener. A reply
 * without data is shown to the user according to its error code, as a day-count toast, the rejoin
 * block dialog, a mapped error message, the server's detail text or a generic message, and the
 * server's code is then reported. A reply with data may first refresh the user. It then caches the
 * moim through MoimManager.putMoimInfo, adds member profiles and one matching drop entry, and
 * reports success with code 0. Each path ends in a single listener call.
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
import com.soldeno.lysn.moim.domain.MoimUserProfile;

import java.util.Arrays;
import java.util.List;

public final class MoimDetailResponseListener implements IOnMoimBaseRequestListener<MoimAPIResponseData> {
    private MoimManager.MoimInfoListener callback;
    private Context context;
    private long moimIdx;
    /**
     * When true, a successful reply also calls UserRepository.refreshUser before the moim is
     * cached.
     */
    private boolean needsRefresh;
    private MoimManager moimManager;

    MoimDetailResponseListener(MoimManager.MoimInfoListener callback, Context context, long moimIdx, boolean needsRefresh, MoimManager moimManager) {
        this.callback = callback;
        this.context = context;
        this.moimIdx = moimIdx;
        this.needsRefresh = needsRefresh;
        this.moimManager = moimManager;
    }

    @Override
    public final void onResponse(MoimBaseResponse<MoimAPIResponseData> response) {
        if (response == null) {
            // A null reply counts as a finished request with unknown error -1, so the first
            // argument is true here, while onFailure passes false.
            this.callback.onResult(true, null, -1);
            return;
        }
        int errorCode;
        MoimAPIResponseData data = response.getData();
        if (data == null) {
            errorCode = response.getErrorCode();
            int rejoinBannedDays;
            // Code 2070093 gets the day-count toast and 2070098 gets the rejoin block dialog.
            // Every other code goes through the message chain below.
            if (errorCode != 2070093) {
                if (errorCode != 2070098) {
                    CharSequence characterSequence;
                    String errorMsg = ErrorCode.getErrorMessage(this.context, response.getErrorCode(), null, false);
                    // errorCode is reused as a flag: 1 when the mapped message is null or empty, 0
                    // when it has text. For example, a code with a known message gives 0 and that
                    // message is toasted, while an unknown code gives 1 and the server detail is
                    // tried next.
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
                            MessageDialog messageDialog = new MessageDialog(this.context);
                            messageDialog.setMessage(response.getDetail(), null, null);
                            messageDialog.show();
                        } else {
                            // With neither a mapped message nor a detail, the message for -1 is
                            // shown, so the user still sees an error.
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
                Context context = this.context;
                if (context != null) {
                    MoimInfo info = this.moimManager.moimInfoMap.get(this.moimIdx);
                    if (info == null) {
                        // When the moim is not in moimInfoMap, the ban length falls back to 180
                        // days.
                        rejoinBannedDays = 180;
                    } else {
                        rejoinBannedDays = info.getRejoinBannedDays();
                    }
                    String string = context.getString(R.string.group_error);
                    // The day count fills the R.string.group_error format; a cached value of 30 is
                    // formatted into that string as 30.
                    string = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(rejoinBannedDays)}, 1));
                    AppUtils.showToast(context, string, Toast.LENGTH_SHORT);
                }
            }
            // The listener gets the server's original code, not the flag value left in errorCode.
            this.callback.onResult(true, null, response.getErrorCode());
            return;
        }
        if (this.needsRefresh) {
            UserRepository.Companion.getInstance().refreshUser();
        }
        MoimManager manager = this.moimManager;
        MoimManager.MoimInfoListener callback = this.callback;
        long moimIdx = this.moimIdx;
        // The object returned by putMoimInfo, not data.moimInfo, is filled in and reported. If it
        // is null, profiles and drops are skipped and the listener gets null with code 0.
        MoimInfo groupInfo = manager.putMoimInfo(data.moimInfo);
        if (groupInfo != null) {
            List<MoimUserProfile> userProfileList = data.moimUserProfileList;
            if (userProfileList != null) {
                groupInfo.addMoimUserInfoList(userProfileList);
            }
            // attach the first drop entry that belongs to this moim
            List<DropUserInfo> dropUserInfoList = data.dropUserInfoList;
            if (dropUserInfoList != null) {
                // Only entries whose moim index equals moimIdx count, and the loop stops at the
                // first one, so later matches are not added.
                for (DropUserInfo dropUserInfo : dropUserInfoList) {
                    if (moimIdx == dropUserInfo.getMoimIdx()) {
                        groupInfo.addDropUserInfo(dropUserInfo);
                        break;
                    }
                }
            }
        }
        callback.onResult(true, groupInfo, 0);
    }

    @Override
    public final void onFailure(Throwable t) {
        // A transport failure reports false with -1 and shows nothing to the user.
        this.callback.onResult(false, null, -1);
    }
}
