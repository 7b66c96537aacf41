package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import common.AccountSelectActivity;
import common.AppUtils;
import o.SelectionView;

/**
 * The event editor's save (a new event, as o.MoimActivity opens it): the submit runs the save
 * chain (o.CalendarSaver sends the event to the calendar API on this machine, then
 * CalendarEventActivity$13 exports it and closes the editor) and the editor returns RESULT_OK
 * with the event it sent; a save the API refuses keeps the editor open with the error notice; the
 * accounts chosen on the account screen (request 10005) are where the export goes.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventActivityTest {
    private static final String SAVED = "{\"ret\":true,\"info\":{\"calendarInfo\":{\"calendarIdx\":7,\"title\":\"Picnic\"},\"memberInfo\":{}}}";

    @Test
    public void aNewEventIsSentToTheCalendarApiAndTheEditorClosesWithIt() throws Exception {
        List<String> bodies = new ArrayList<>();
        CalendarEventActivity activity = submit(SAVED, bodies);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CalendarInfo info = shadowOf(activity).getResultIntent().getParcelableExtra("CalendarInfo");
        assertEquals("Picnic", info.getTitle());
        assertEquals(1, bodies.size());
        assertTrue(bodies.get(0), bodies.get(0).startsWith("POST /api/v1/calendars/")
                && bodies.get(0).contains("\"title\":\"Picnic\""));
    }

    @Test
    public void aRefusedSaveKeepsTheEditorOpenWithTheErrorNotice() throws Exception {
        CalendarEventActivity activity = submit("{\"ret\":false,\"errorCode\":5}", new ArrayList<>());
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAccountsChosenForTheExportTurnTheExportOn() {
        CalendarEventActivity activity = Robolectric.buildActivity(CalendarEventActivity.class,
                new Intent().putExtra("EVENT_MODE", 0)).setup().get();
        Intent chooser = new Intent(activity, AccountSelectActivity.class);
        activity.startActivityForResult(chooser, 10005);
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add("me@example.com");
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selected_users", chosen));
        SelectionView exportView = activity.findViewById(R.id.export_view);
        assertEquals(chosen, exportView.selectedItems);
        assertTrue(exportView.findViewById(R.id.select_button_3).isSelected());
        assertEquals("me@example.com", ((TextView) exportView.findViewById(R.id.selected_text_2)).getText().toString());
    }

    // Opens the editor for a new event, types a title and submits it against a calendar API on
    // this machine that answers reply; gives the editor once it closed or after 3 seconds.
    private static CalendarEventActivity submit(String reply, List<String> bodies) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream read = new ByteArrayOutputStream();
                in.transferTo(read);
                synchronized (bodies) {
                    bodies.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                            + read.toString(StandardCharsets.UTF_8.name()));
                }
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String saved = System.getProperty("bubble.server.url");
        System.setProperty("bubble.server.url", "http://localhost:" + server.getAddress().getPort());
        try {
            Intent intent = new Intent().putExtra("CURRENT_MILLIS", 0L).putExtra("EVENT_MODE", 0);
            ActivityController<CalendarEventActivity> controller =
                    Robolectric.buildActivity(CalendarEventActivity.class, intent).setup();
            CalendarEventActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.title_input)).setText("Picnic");
            AppUtils.debounceFlag = false;
            activity.findViewById(R.id.submit).performClick();
            long end = System.currentTimeMillis() + 3000;
            while (!activity.isFinishing() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return activity;
        } finally {
            AppUtils.debounceFlag = false;
            if (saved == null) {
                System.clearProperty("bubble.server.url");
            } else {
                System.setProperty("bubble.server.url", saved);
            }
            server.stop(0);
        }
    }
}
