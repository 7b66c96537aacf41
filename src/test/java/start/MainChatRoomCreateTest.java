package start;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The friends chosen to chat with (MainActivity.onActivityResult 1313) go to createChatRoom, which shows the main screen's loading view. */
@RunWith(RobolectricTestRunner.class)
public class MainChatRoomCreateTest {
    @Test
    public void choosingFriendsToChatWithShowsTheLoadingView() throws Exception {
        app.MainActivity main = (app.MainActivity) AppStart.launch().activity;
        try {
            main.createChatRoom(main, new ArrayList<>(Arrays.asList("friend01")));
        } catch (ArrayIndexOutOfBoundsException hiddenStrings) {
            // The room's request is built on BaseRequest, whose hidden strings stand nowhere (README): it stops
            // there, after the loading view is shown.
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_loading_view).getVisibility());
    }
}
