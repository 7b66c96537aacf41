package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;

/**
 * This never touches the spinner. inviteInfo is handed to the fragment exactly as received, with
 * no null check.
 */
final class UnmodifiableRelationCallback implements MoimManager.MoimInviteListener {

    private MoimJoinActivity unmodifiable;

     UnmodifiableRelationCallback(MoimJoinActivity unmodifiable) {

        this.unmodifiable = unmodifiable;
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, InviteInfo inviteInfo, int errorCode) {

        if(unmodifiable.destroyed)
            return ;

        // A failure or a nonzero error code closes the activity before any other check runs.
        if(!success || errorCode != 0) {

            unmodifiable.finish();
            return ;
        }

        // A moim that is already joined goes straight to joinMoim, and the activity stays open.
        if(MoimUtils.isJoined(unmodifiable.moimIdx)) {

            MoimJoinActivity.joinMoim(unmodifiable, unmodifiable.moimIdx);
            return ;
        }

        // The relation status must be present before the popup can be shown.
        if(moimInfo == null || moimInfo.getRelationStatus() == null) {

            unmodifiable.finish();
            return ;
        }

        unmodifiable.joinPopupContainer.setVisibility(View.VISIBLE);

        unmodifiable.joinFragment = new MoimJoinFragment(moimInfo.getMoimIdx(), inviteInfo);
        unmodifiable.joinFragment.fromPopup = true;
        unmodifiable.joinFragment.joinInfo = unmodifiable.joinInfo;

        FragmentManager fragmentManager = unmodifiable.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The popup is added under a tag and pushed on the back stack with the same name, so Back
        // pops it.
        transaction.add(unmodifiable.joinPopupContainer.getId(), unmodifiable.joinFragment, "MoimPopupFragment");
        transaction.addToBackStack("MoimPopupFragment");
        transaction.commit();
    }
}
