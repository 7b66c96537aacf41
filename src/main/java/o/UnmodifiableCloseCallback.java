package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;

final class UnmodifiableCloseCallback implements MoimManager.MoimInfoListener {

    private MoimJoinActivity unmodifiable;

     UnmodifiableCloseCallback(MoimJoinActivity unmodifiable) {

        this.unmodifiable = unmodifiable;
    }

    @Override
    public void onResult(boolean success, MoimInfo moimInfo, int errorCode) {

        // The result and the error code are ignored. A live activity always hides its spinner and
        // finishes.
        if(unmodifiable.destroyed)
            return ;

        unmodifiable.progressView.setVisibility(View.GONE);
        unmodifiable.finish();
    }
}
