/*
 * Keeps the activity it was built with and hands each click to MainMenuActivity's static
 * onChatsTabClicked with that activity. The tapped view is not passed on.
 */
package common;

import android.view.View;

import com.soldeno.lysn.MainMenuActivity;

/** The chats tab (1) of com.soldeno.lysn.MainMenuActivity's tab bar was tapped. */
public final class ChatsTabClickListener implements View.OnClickListener {
    private final MainMenuActivity activity;

    public ChatsTabClickListener(MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainMenuActivity.onChatsTabClicked(activity);
    }
}
