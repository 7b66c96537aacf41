package app;

import android.view.View;

/** The main screen's title tap (app.MainActivity); nothing in the first commit shows what it does. */
final class TitleClickListener implements View.OnClickListener {
    private final MainActivity activity;

    TitleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
