/*
 * Takes the translated title and description of the event shown in CalendarDetailActivity, keeps
 * them on the activity and redraws the screen; a reply arriving after the screen has closed is
 * dropped.
 */
package o;

import android.view.View;

import com.soldeno.lysn.domains.TranslateInfo;

final class CalendarTranslateCallback implements CallbackHolder.TranslateListener {
    private CalendarDetailActivity activity;

    CalendarTranslateCallback(CalendarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTranslated(TranslateInfo response) {
        if (CalendarDetailActivity.isActivityClosed(activity)) return;
        activity.progressView.setVisibility(View.GONE);
        // A null response still overwrites the previous translation, but isTranslated keeps its
        // old value.
        activity.translateInfo = response;
        if (response != null) {
            activity.isTranslated = true;
        }
        activity.updateTranslateView();
        // Once isTranslated is set, this hides the translate button.
        activity.updateBottomView();
    }
}
