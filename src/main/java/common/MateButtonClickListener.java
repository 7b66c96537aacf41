package common;

import android.view.View;

import com.soldeno.lysn.MainMenuActivity;

/** The mate button of com.soldeno.lysn.MainMenuActivity was tapped: the screen opens the mate's page. */
public final class MateButtonClickListener implements View.OnClickListener {
    private final MainMenuActivity activity;

    public MateButtonClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel.uiEvent.setValue(new MainEvent.OpenMateWebView());
    }
}
