/*
 * Opens the moim's bubble when the notice's button is clicked, handing the activity and confirmed
 * star user kept at construction straight to MainMenuActivity.openMoimBubble; the clicked view
 * itself is not used.
 */
package common;

import android.view.View;

import com.soldeno.lysn.MainMenuActivity;
import com.soldeno.lysn.data.model.api.ResponseGetConfirmMoimStarUser;

import o.MessageDialog;

/** The youth notice before a moim's bubble was confirmed: com.soldeno.lysn.MainMenuActivity opens the bubble. */
public final class YouthSendableListener implements MessageDialog.OnButtonClickListener {
    private final MainMenuActivity activity;
    private final ResponseGetConfirmMoimStarUser user;

    public YouthSendableListener(MainMenuActivity activity, ResponseGetConfirmMoimStarUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onButtonClick(View view) {
        MainMenuActivity.openMoimBubble(activity, user);
    }
}
