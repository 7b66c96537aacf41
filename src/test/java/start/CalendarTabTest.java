package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.tordanex.bubble.sports.R;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import app.CalendarEventActivity;
import app.CalendarDay;
import o.DayAdapter;
import o.MonthPagerAdapter;
import server.CalendarServer;

/**
 * The main screen's calendar tab against the start's calendar server (AppStart.startCalendarServer): the month
 * shows the events the server holds, an event written in the tab's editor is kept by the server and shown once
 * the list reloads, and the editor's title rule refuses an emoji.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarTabTest {
    private CalendarServer server;

    @Before
    public void startServer() throws Exception {
        common.AppUtils.debounceFlag = false;
        server = AppStart.startCalendarServer();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("bubble.server.url");
        common.AppUtils.debounceFlag = false;
    }

    @Test
    public void theMonthShowsTheEventsTheServerHolds() throws Exception {
        // The 20th of this month at noon here, and a day two years on, sent as the app sends events.
        Calendar twentieth = Calendar.getInstance();
        twentieth.set(Calendar.DAY_OF_MONTH, 20);
        twentieth.set(Calendar.HOUR_OF_DAY, 12);
        post("/api/v1/calendars/", event("Team lunch", twentieth.getTimeInMillis()));
        Calendar later = (Calendar) twentieth.clone();
        later.add(Calendar.YEAR, 2);
        post("/api/v1/calendars/", event("Far trip", later.getTimeInMillis()));

        Activity main = showCalendarTab();
        waitFor(() -> marked(main, "20"), 3000);

        // The day with an event is marked, the next one is not.
        assertTrue(marked(main, "20"));
        assertFalse(marked(main, "21"));
        // Only the months around this one were asked for: the far event is not in the tab.
        assertEquals(1, app.CalendarCache.InstanceHolder.INSTANCE.eventsByIdx.size());

        // A tap on the 20th shows its events in the day list.
        View month = monthPage(main);
        GridView grid = month.findViewById(R.id.grid_view);
        int position = dayPosition(grid, "20");
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, 0);
        waitFor(() -> dayListTexts(main).contains("Team lunch"), 2000);
        assertTrue(dayListTexts(main).toString(), dayListTexts(main).contains("Team lunch"));
        assertFalse(dayListTexts(main).contains("Far trip"));
    }

    @Test
    public void anEventWrittenInTheTabIsKeptAndShownWhenTheListReloads() throws Exception {
        Activity main = showCalendarTab();
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        main.findViewById(R.id.button_community_create_post).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarEventActivity.class.getName(), intent.getComponent().getClassName());

        CalendarEventActivity editor = Robolectric.buildActivity(CalendarEventActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.title_input)).setText("Dentist");
        editor.findViewById(R.id.submit).performClick();
        waitFor(editor::isFinishing, 3000);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        // The editor's list-changed notice reloads the month from the server, which kept the event (the reload
        // empties the tab's events first).
        waitFor(() -> dayListTexts(main).contains("Dentist"), 3000);
        assertTrue(dayListTexts(main).toString(), dayListTexts(main).contains("Dentist"));
        assertTrue(marked(main, today));
    }

    @Test
    public void anEventsAlarmRingsWithItsMinutesText() throws Exception {
        // "Standup" half an hour ahead, with a 10-minute alarm, kept by the server.
        String standup = event("Standup", System.currentTimeMillis() + 1_800_000L);
        post("/api/v1/calendars/", standup.substring(0, standup.length() - 1) + ",\"alarmList\":[{\"alarmType\":10}]}");

        // The tab's month load schedules the alarm (CalendarAlarmReceiver.scheduleAlarms); it rings as the system rings it.
        showCalendarTab();
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        waitFor(() -> !alarms.getScheduledAlarms().isEmpty(), 3000);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notice = null;
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            if ("Standup".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                notice = shown;
            }
        }
        assertNotNull(notice);
        // notification_format with CalendarCache.formatAlarmMinutes(10): the minutes and time_str_3.
        assertEquals("Notification format 10Time str 3", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void theTitleRefusesEmojiAndSymbolsAndKeepsTheRest() throws Exception {
        CalendarEventActivity editor = Robolectric.buildActivity(CalendarEventActivity.class, new Intent()).setup().get();
        EditText title = editor.findViewById(R.id.title_input);
        title.getText().append("Picnic");
        assertEquals("Picnic", title.getText().toString());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        for (String refused : new String[]{" \uD83C\uDF59", " \u2665"}) {
            ShadowToast.reset();
            title.getText().append(refused);
            assertEquals("Picnic", title.getText().toString());
            assertEquals(editor.getString(R.string.calendar_event_toast), ShadowToast.getTextOfLatestToast());
        }
        // What is sent is the title the rule left.
        editor.findViewById(R.id.submit).performClick();
        waitFor(editor::isFinishing, 3000);
        CalendarInfo sent = shadowOf(editor).getResultIntent().getParcelableExtra("CalendarInfo");
        assertEquals("Picnic", sent.getTitle());
    }

    @Test
    public void anEditTheServerRefusesKeepsTheEditorOpenWithTheErrorNotice() throws Exception {
        // An edit (mode 1, as o.CalendarDetailActivity opens it) of an event the server does not hold.
        CalendarInfo info = new CalendarInfo();
        info.setCalendarIdx(99);
        info.setTitle("Gone");
        Intent intent = new Intent().putExtra("eventMode", 1).putExtra("CalendarInfo", info);
        CalendarEventActivity editor = Robolectric.buildActivity(CalendarEventActivity.class, intent).setup().get();
        editor.findViewById(R.id.submit).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 3000);
        assertFalse(editor.isFinishing());
        assertEquals(View.GONE, editor.findViewById(R.id.progress).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

    // Starts the app and opens its calendar tab, whose month request the server answers.
    private static Activity showCalendarTab() throws Exception {
        Activity main = AppStart.launch().activity;
        main.findViewById(R.id.button_calendar).performClick();
        waitFor(() -> false, 500);
        common.AppUtils.debounceFlag = false;
        return main;
    }

    // The month page that the tab's month pager shows.
    private static View monthPage(Activity main) {
        ViewPager pager = main.findViewById(R.id.month_pager);
        MonthPagerAdapter adapter = (MonthPagerAdapter) pager.getAdapter();
        return adapter.getItem(pager.getCurrentItem()).getView();
    }

    // Whether the shown month page marks the day (the grid's day has events).
    private static boolean marked(Activity main, String day) {
        GridView grid = monthPage(main).findViewById(R.id.grid_view);
        return ((CalendarDay) grid.getAdapter().getItem(dayPosition(grid, day))).isInRange;
    }

    // The grid position of a day of the shown month (the neighbouring months' days are not).
    private static int dayPosition(GridView grid, String day) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            CalendarDay item = (CalendarDay) grid.getAdapter().getItem(i);
            if (item.isCurrentMonth && day.equals(String.valueOf(item.day))) {
                return i;
            }
        }
        throw new AssertionError("no cell " + day);
    }

    // The texts of the rows that the day pager's shown day lists (its list's adapter binds them as the list does).
    private static List<String> dayListTexts(Activity main) {
        ViewPager pager = main.findViewById(R.id.day_pager);
        o.CalendarEventListFragment page = ((DayAdapter) pager.getAdapter()).getPageAt(pager.getCurrentItem());
        List<String> texts = new ArrayList<>();
        RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView);
        if (list == null || list.getVisibility() != View.VISIBLE) {
            return texts;
        }
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            for (View view : all(row.itemView)) {
                if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                    texts.add(((TextView) view).getText().toString());
                }
            }
        }
        return texts;
    }

    private static List<View> all(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        return views;
    }

    // An event as CalendarCache.createEvent sends it: one hour from time, written in GMT+09:00.
    private static String event(String title, long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+0900"));
        return "{\"title\":\"" + title + "\",\"startDate\":\"" + format.format(time) + "\",\"endDate\":\""
                + format.format(time + 3_600_000L) + "\",\"allDayFlag\":0,\"type\":0,\"isCreateRoom\":0}";
    }

    private void post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    // Lets the main looper run (the app's replies come back through it) until done or the time is up.
    private static void waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
