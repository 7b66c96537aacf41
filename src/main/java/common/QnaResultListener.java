package common;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.soldeno.lysn.MainMenuActivity;

/** The artist Q&A page answered ("qna_result") on com.soldeno.lysn.MainMenuActivity: its popup is done. */
public final class QnaResultListener implements FragmentResultListener {
    private final MainMenuActivity activity;

    public QnaResultListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        MainMenuActivity.onArtistQnaClosed(activity);
    }
}
