package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class UnmodifiableFinishCallback implements MoimManager.MoimInfoListener {

    private MoimJoinActivity unmodifiable;

     UnmodifiableFinishCallback(MoimJoinActivity unmodifiable) {

        this.unmodifiable = unmodifiable;
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, int errorCode) {

        if(unmodifiable.destroyed)
            return ;

        unmodifiable.progressView.setVisibility(View.GONE);

        // The join fragment is refreshed only on success and only if one exists. The activity
        // never finishes here.
        if(success && unmodifiable.joinFragment != null)
            unmodifiable.joinFragment.updateViews(true);
    }
}
