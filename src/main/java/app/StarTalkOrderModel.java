/*
 * Holds the state of one star talk order as LiveData for screens to observe, and fills it from
 * ChatRepository calls keyed by orderId. loadStarTalkInfo fetches the order and fills
 * profilesHolder with the stars of mapping type 1. checkArtistSelect and refreshStarTalk then send
 * the user idxs of whatever profiles remain, so they depend on that list being loaded first and
 * possibly trimmed by removeProfile. Failed requests reach responseHolder through notifyResult,
 * while writeErrorCode records a code in orderResponseHolder. Values are set with postValue, so
 * callbacks on any thread may update them.
 */
package app;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetStarTalkByOrderId;
import com.soldeno.lysn.data.model.api.RequestGetStarTalkCheckArtistSelect;
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkByOrderId;
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkCheckArtistSelect;
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkByOrderId;
import com.soldeno.lysn.domains.TordaNexVoucherInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;

import java.util.ArrayList;
import java.util.List;

import common.AppUtils;

public final class StarTalkOrderModel {
    MutableLiveData<TordaNexVoucherInfo> starTalkInfoHolder = new MutableLiveData<>();
    /**
     * Set by refreshStarTalk from the post reply, while starTalkInfoHolder above is set by
     * loadStarTalkInfo.
     */
    MutableLiveData<TordaNexVoucherInfo> artistStarTalkHolder = new MutableLiveData<>();
    MutableLiveData<ResponseGetStarTalkCheckArtistSelect> artistSelectHolder = new MutableLiveData<>();
    /**
     * Fed only by notifyResult; orderResponseHolder below is fed only by writeErrorCode.
     */
    MutableLiveData<BaseResponse> responseHolder = new MutableLiveData<>();
    MutableLiveData<BaseResponse> orderResponseHolder = new MutableLiveData<>();

    MutableLiveData<List<OpenChatUserProfile>> profilesHolder = new MutableLiveData<>();

    String orderId;

    public StarTalkOrderModel(String orderId) {
        this.orderId = orderId;
    }

    public final void removeProfile(OpenChatUserProfile userProfile){
        List<OpenChatUserProfile> profileList = profilesHolder.getValue();
        if(profileList == null){
            return;
        }
        // Removes the first element equal to userProfile, then reposts the same list object so
        // that observers are notified.
        profileList.remove(userProfile);
        profilesHolder.postValue(profileList);
    }

    final void writeErrorCode(int errorCode) {
        // Reuses the last posted response so only its error code changes; because postValue is
        // asynchronous, a value posted just before may not be visible yet.
        BaseResponse errorResponse = orderResponseHolder.getValue();
        if (errorResponse == null) {
            errorResponse = new BaseResponse();
        }

        errorResponse.setErrorCode(errorCode);
        orderResponseHolder.postValue(errorResponse);
    }

    public final void loadStarTalkInfo(){
        // Without an order id no request is sent, and a generic failure with ret false and code -1
        // is reported.
        if(orderId == null || orderId.isEmpty()){
            notifyResult(null);
            return;
        }

        final StarTalkOrderModel self = this;
        ChatRepository.Companion.getInstance().starTalkByOrderId(orderId, new IOnRequestListener() {
            @Override
            public final void onResult(boolean ret, BaseResponse baseResponse) {
                ResponseGetStarTalkByOrderId response = (ResponseGetStarTalkByOrderId) baseResponse;
                if (response == null) {
                    self.notifyResult(null);
                } else if (response.getRet() != null && response.getRet() && response.getErrorCode() == 0) {
                    TordaNexVoucherInfo starTalkInfo = response.getStarTalkInfo();
                    if (starTalkInfo == null) {
                        self.notifyResult(null);
                        return;
                    }

                    // An order with no stars counts as a failure even though the server reported
                    // success.
                    if (starTalkInfo.getStarInfoList() == null || starTalkInfo.getStarInfoList().isEmpty()){
                        self.notifyResult(null);
                        return;
                    }

                    self.starTalkInfoHolder.postValue(starTalkInfo);

                    List<OpenChatUserProfile> responseUsers = starTalkInfo.getStarInfoList();
                    if (responseUsers != null && !responseUsers.isEmpty()) {
                        List<OpenChatUserProfile> profileList = self.profilesHolder.getValue();
                        if(profileList == null){
                            profileList = new ArrayList<>();
                        }

                        // The list is cleared and refilled in place, so any other reference to it
                        // sees the new contents.
                        profileList.clear();

                        for (OpenChatUserProfile profile : responseUsers) {
                            // Only mapping type 1 is kept; for example, stars of types 1, 2 and 1
                            // leave two profiles.
                            if (profile.getMappingType() == 1) {
                                profileList.add(profile);
                            }
                        }

                        self.profilesHolder.postValue(profileList);
                    } else {
                        self.notifyResult(null);
                    }
                } else {
                    self.notifyResult(response);
                }
            }
        });
    }

    /**
     * Asks the server whether the held selection may be sent (app.SelectClickListener, the star talk
     * select screen's button; written: the first commit holds only this request's listener,
     * StarTalkOrderModel$4). The user idxs go comma separated; the answer reaches
     * artistSelectHolder, or notifyResult when refused.
     */
    public final void checkArtistSelect() {
        StringBuilder userIdxs = new StringBuilder();
        List<OpenChatUserProfile> profileList = profilesHolder.getValue();
        if (profileList != null) {
            for (OpenChatUserProfile profile : profileList) {
                // A comma goes only between entries, so idxs 7 and 9 give "7,9"; with no list the
                // request carries an empty string.
                if (userIdxs.length() > 0) {
                    userIdxs.append(',');
                }
                userIdxs.append(profile.getUseridx());
            }
        }
        ChatRepository.Companion.getInstance().starTalkCheckArtistSelect(
                new RequestGetStarTalkCheckArtistSelect(userIdxs.toString()), new StarTalkOrderModel$4(this));
    }

    public final void refreshStarTalk(final Context context){
        if(orderId == null || orderId.isEmpty()){
            return;
        }

        List<OpenChatUserProfile> profileList = profilesHolder.getValue();
        List<String> userIds = new ArrayList<>();

        // With no profiles the request is still sent, carrying an empty id list.
        if(profileList != null && !profileList.isEmpty()){
            for (OpenChatUserProfile profile : profileList){
                userIds.add(profile.getUseridx());
            }
        }

        RequestGetStarTalkByOrderId request = new RequestGetStarTalkByOrderId(userIds);
        final StarTalkOrderModel self = this;
        ChatRepository.Companion.getInstance().postStarTalkByOrderId(orderId, request, new IOnRequestListener() {
            @Override
            public final void onResult(boolean ret, BaseResponse baseResponse) {
                ResponsePostStarTalkByOrderId response = (ResponsePostStarTalkByOrderId) baseResponse;
                if (response == null) {
                    self.notifyResult(null);
                } else if (response.getRet() != null && response.getRet() && response.getErrorCode() == 0) {
                    // On success both reload broadcasts go out before the new info is posted.
                    AppUtils.sendBroadcast(context, "com.tordanex.bubble.sports.bubble_artist_reload");
                    AppUtils.sendBroadcast(context, "com.tordanex.bubble.sports.chat_list_reload");

                    TordaNexVoucherInfo starTalkInfo = response.getStarTalkInfo();
                    self.artistStarTalkHolder.postValue(starTalkInfo);
                } else {
                    self.notifyResult(response);
                }
            }
        });
    }

    public final void notifyResult(BaseResponse response) {
        // Null stands for any failure without a server reply and becomes a response with ret false
        // and error code -1.
        if (response == null) {
            response = new BaseResponse();
            response.setRet(false);
            response.setErrorCode(-1);
        }

        responseHolder.postValue(response);
    }
}
