package o;

import android.view.View;

import com.soldeno.lysn.data.model.api.IOnMoimBaseRequestListener;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;

import java.util.List;

import moim.NeutralButtonIconResponseListener;

/**
 * Shell of the moim screen whose inner class MoimInviteFragmentMemberListsListener (first commit) takes a moim's member list and the list of
 * users who can't be invited (the answer moim.NeutralButtonIconResponseListener reads). Only what the inner class
 * uses stands here: the screen's layout, the request that answers and what the screen does with the two lists stand
 * nowhere, so nothing starts it.
 */
public class MoimInviteFragment extends BaseFragment {
    boolean destroyed = false;
    View progressView;
    List<String> memberList;
    List<String> cantInviteList;

    static View getProgressView(MoimInviteFragment fragment) {
        return fragment.progressView;
    }

    /**
     * The answer listener of the moim request for the two lists: it hands them to MoimInviteFragmentMemberListsListener.
     */
    final IOnMoimBaseRequestListener<MoimAPIResponseData> newMemberListsListener() {
        return new NeutralButtonIconResponseListener(new MoimInviteFragmentMemberListsListener(this));
    }

    /**
     * Keeps the moim's member list and the users who can't be invited (MoimInviteFragmentMemberListsListener hands them on once the progress
     * view is hidden).
     */
    final void setMemberLists(List<String> members, List<String> cantInvite) {
        this.memberList = members;
        this.cantInviteList = cantInvite;
    }

    @Override
    public void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }
}
