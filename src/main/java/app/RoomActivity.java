package app;

import android.os.Bundle;
import android.text.InputType;

import com.soldeno.lysn.data.model.api.RequestPutOpenChatPasswordValidate;

/**
 * Asks for the password of the open chat named by the "roomidx" extra and checks it with the
 * server. A correct password returns the room index with RESULT_OK (RoomActivityPasswordResultListener); cancelling
 * the popup closes the screen.
 */
public class RoomActivity extends BaseActivity {
    String roomIdx;
    private InputPopup popup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomIdx = getIntent().getStringExtra("roomidx");
        popup = new InputPopup(this, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        popup.setCancelListener(new RoomActivityCancelListener(this));
        popup.setTextListener(new RoomActivityPasswordListener(this));
        popup.show();
    }

    @Override
    public void onDestroy() {
        popup.dismiss();
        super.onDestroy();
    }

    // Sends the entered password; RoomActivityPasswordResultListener gets the result.
    static void sendPassword(RoomActivity activity, String password) {
        activity.popup.setProgressVisible(true);
        ChatRepository.Companion.getInstance().putOpenChatPasswordValidate(activity.roomIdx,
                new RequestPutOpenChatPasswordValidate(password), new RoomActivityPasswordResultListener(activity));
    }

    static void hidePasswordProgress(RoomActivity activity) {
        activity.popup.setProgressVisible(false);
    }
}
