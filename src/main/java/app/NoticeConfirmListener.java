package app;

import android.view.View;

/**
 * Confirm button of the intro's notice dialog. The check item offers to hide the notice for the
 * seven days its text names.
 */
final class NoticeConfirmListener implements View.OnClickListener {
    private static final int HIDE_DAYS = 7;
    private final IntroActivity activity;
    private final CheckItem checkItem;

    NoticeConfirmListener(IntroActivity activity, CheckItem checkItem) {
        this.activity = activity;
        this.checkItem = checkItem;
    }

    @Override
    public void onClick(View view) {
        this.activity.onNoticeChecked(this.checkItem, HIDE_DAYS);
    }
}
