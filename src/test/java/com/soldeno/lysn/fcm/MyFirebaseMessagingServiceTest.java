/*
 * Feeds pushes built with RemoteMessage.Builder into the messaging service's receive method, then
 * reads back what the notification manager shadow recorded. Admin and moim notices are found by
 * searching every shown notification for a matching title or text, because a group summary is
 * posted beside each notice. The lobby notice is looked up directly by its tag and id. A push
 * without data must post nothing at all.
 */
package com.soldeno.lysn.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push service (the manifest's messaging service) turns an arriving push into the notice it carries. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void adminPushIsShownAsANotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The admin entry is a JSON string whose title and content must become the notice's title
        // and text.
        RemoteMessage push = new RemoteMessage.Builder("server")
                .addData("admin", "{\"title\":\"Maintenance\",\"content\":\"Back at nine\"}")
                .addData("noti", "true")
                .build();

        service.onMessageReceived(push);

        // The notice comes with its group's summary; the notice itself carries the push's title and text.
        Notification notice = shownWith(Notification.EXTRA_TITLE, "Maintenance");
        // The extra is read as a CharSequence and turned into a String, so styled text compares by
        // its characters.
        assertEquals("Back at nine", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void lobbyPushShowsTheAppNameAndTheTimeLimit() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The lobby entry's app name and time limit are formatted into the title and text. The 30
        // in the expected text shows that the limit is passed through as given.
        service.onMessageReceived(new RemoteMessage.Builder("server")
                .addData("lobby", "{\"lobbyType\":\"0\",\"appName\":\"Bubble Sports\",\"timeLimit\":\"30\"}")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The lobby notice has its own id (500); its title and text are LobbyPush's formatted strings.
        Notification notice = shadowOf(manager).getNotification("notification_group", 500);
        assertNotNull(notice);
        assertEquals("Lobby push string 2 Bubble Sports", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Lobby push string Bubble Sports 30", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void moimPushIsShownAsANotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The moim entry's message becomes the notice text, which is how the notice is found
        // below.
        RemoteMessage push = new RemoteMessage.Builder("server")
                .addData("moim", "{\"alarmIdx\":9,\"alarmType\":1,\"message\":\"New post in Runners\",\"etc\":{\"moimIdx\":12}}")
                .addData("noti", "true")
                .build();

        service.onMessageReceived(push);

        Notification notice = shownWith(Notification.EXTRA_TEXT, "New post in Runners");
        // With no etc list for the preview, the title is the app's fixed one.
        assertEquals("bubble for SPORTS", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void pushWithoutDataShowsNothing() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

        // A builder with no data entries gives a push with an empty data map.
        service.onMessageReceived(new RemoteMessage.Builder("server").build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Not even a group summary may be posted.
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    /** The shown notice whose extra (title or text) reads the given value. */
    private static Notification shownWith(String extra, String value) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The first match is returned. An absent extra reads as the string null, so notices
        // without the extra are skipped.
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            if (value.equals(String.valueOf(shown.extras.getCharSequence(extra)))) {
                return shown;
            }
        }
        // Fails the test and names the extra and value when no shown notice matches.
        throw new AssertionError("no notice with " + extra + " " + value);
    }
}
