/*
 * Exports app events to the primary Google Calendar of one or more accounts and keeps the related
 * settings in one private shared-preferences file. Callers reach the single instance through
 * getInstance. Account names are read once from preferences into accountNames, and later additions
 * are written back as JSON. exportEvents and exportEvent convert an event with toGoogleEvent,
 * build a Calendar client per account on an AsyncTask, and hand a list of CalendarExportResult to
 * the ExportCallback from onPostExecute. deleteEvent gives the same client setup to
 * DeleteEventTask, and getAppName supplies the application name every client sends.
 */
package o;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageItemInfo;
import android.os.AsyncTask;
import android.util.Base64;

import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.calendar.domains.Event;
import com.soldeno.lysn.calendar.domains.ExportItem;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpStatusCodes;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.calendar.Calendar;
import com.google.api.services.calendar.model.EventDateTime;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.core.content.ContextCompat;

import common.GsonHolder;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public final class CalendarHelper {
    public static final int MAGIC;
    /**
     * The one OAuth2 scope requested by every credential built here and in DeleteEventTask.
     */
    static final String[] SCOPES;
    private static int sequenceBase;
    private static int sequence = 1;
    /**
     * Source bytes for buildName: each output byte is the previous one plus one entry of this
     * table minus 8.
     */
    private static byte[] encodedTable = { 62, 127, -57, -56, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -43, 55, 8, 4, 5, 2, 6, 27, -3, 14, 7, -29, 45, 0, 17 };
    /**
     * Key that decryptString XORs into every decoded byte; the static initializer sets it before
     * any decoding can run.
     */
    private static byte xorKey;
    /**
     * Cache of the saved account names. It is null until getAccountNames first loads it;
     * afterwards the same list object is returned and is extended in place by addAccountName.
     */
    public List<String> accountNames;
    public Gson gson;
    
    static {
        MAGIC = 219;
        initXorKey();
        SCOPES = new String[] { "https://www.googleapis.com/auth/calendar" };
    }
    
    /**
     * Receives the per-account results once an export or delete finishes; the background paths
     * skip the call when it is null.
     */
    public static interface ExportCallback
    {
        void onResult(final List<CalendarExportResult> p0);
    }
    
    /**
     * Holder idiom: INSTANCE is created when this class is first initialised, which happens on the
     * first getInstance call, and class initialisation makes that happen once.
     */
    static final class InstanceHolder
    {
        static final CalendarHelper INSTANCE;
        
        static {
            INSTANCE = new CalendarHelper();
        }
    }
    
    public static CalendarHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    /**
     * Shares the Gson held by GsonHolder, creating it first if none exists.
     */
    CalendarHelper() {
        this.accountNames = null;
        if (GsonHolder.gson == null) {
            GsonHolder.gson = new Gson();
        }
        this.gson = GsonHolder.gson;
    }
    
    /**
     * Returns the cache, or parses the JSON array stored under calendar_account_name and caches
     * it. A missing key falls back to "[]", so the result is an empty list rather than null.
     */
    public final List<String> getAccountNames(final Context context) {
        if (this.accountNames != null) {
            return this.accountNames;
        }
        final String string = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("calendar_account_name", "[]");
        final Type type = new TypeToken<List<String>>() {}.getType();
        return this.accountNames = (List<String>)this.gson.fromJson(string, type);
    }
    
    /**
     * A name already present changes neither the list nor preferences. Otherwise the whole list is
     * rewritten as JSON with apply(): memory is updated at once and the disk write happens later.
     */
    public final List<String> addAccountName(final Context context, final String s) {
        if (this.accountNames == null) {
            // Loading first makes the new name join the stored names instead of starting a fresh
            // list.
            this.getAccountNames(context);
        }
        if (this.accountNames.contains(s)) {
            return this.accountNames;
        }
        this.accountNames.add(s);
        final String json = this.gson.toJson(this.accountNames);
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putString("calendar_account_name", json).apply();
        return this.accountNames;
    }
    
    /**
     * Inserts the same event as a new entry in each listed account's primary calendar. A missing
     * context, event or account list skips the network and calls the callback at once with one
     * one-argument result per given account; that is the same form used when an insert throws. A
     * null list gives an empty result list.
     */
    public final void exportEvents(final Context context, final Event event, final List<String> list, final ExportCallback callback) {
        if (context == null || list == null || list.size() == 0 || event == null) {
            final List<CalendarExportResult> list2 = new ArrayList<CalendarExportResult>();
            if (list != null) {
                for (final String s : list) {
                    list2.add(new CalendarExportResult(s));
                }
            }
            callback.onResult(list2);
            return;
        }
        // Conversion and all network calls run on a background thread. results is filled there and
        // read only in onPostExecute.
        new AsyncTask<Event, Void, Void>() {
            private List<CalendarExportResult> results = new ArrayList<CalendarExportResult>();
            
            @Override
            protected final Void doInBackground(final Event... array) {
                final com.google.api.services.calendar.model.Event event = toGoogleEvent(array[0]);
                if (event == null) {
                    for (final String s : list) {
                        this.results.add(new CalendarExportResult(s));
                    }
                    return null;
                }
                for (final String s2 : list) {
                    // A fresh credential, transport and client are built for each account, because
                    // a credential is bound to one selected account name.
                    final GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, Arrays.asList(CalendarHelper.SCOPES)).setBackOff(new ExponentialBackOff());
                    credential.setSelectedAccountName(s2);
                    final HttpTransport transport = AndroidHttp.newCompatibleTransport();
                    final JacksonFactory defaultInstance = JacksonFactory.getDefaultInstance();
                    final Calendar build = new Calendar.Builder(transport, defaultInstance, credential).setApplicationName(CalendarHelper.getAppName(context)).build();
                    try {
                        // "primary" addresses the account's default calendar. The returned id goes
                        // into the result so that a later exportEvent or deleteEvent can find this
                        // copy.
                        final com.google.api.services.calendar.model.Event event2 = build.events().insert("primary", event).execute();
                        if (event2 != null) {
                            this.results.add(new CalendarExportResult(s2, event2.getId()));
                        }
                        else {
                            this.results.add(new CalendarExportResult(s2));
                        }
                    }
                    catch (UserRecoverableAuthIOException ex) {
                        // A user-recoverable auth error launches the library's consent intent and
                        // adds no result for this account, so the callback list can be shorter
                        // than the account list.
                        context.startActivity(ex.getIntent());
                    }
                    catch (Exception ex2) {
                        this.results.add(new CalendarExportResult(s2));
                    }
                }
                return null;
            }
            
            @Override
            protected final void onPostExecute(final Void o) {
                if (callback != null) {
                    callback.onResult(this.results);
                }
            }
        }.execute(new Event[] { event });
    }
    
    /**
     * Exports one event to one account, updating the earlier copy when eventId names one that
     * still exists and inserting otherwise. Example: GET returns 404, so execute stays null and
     * the event is inserted with the result flag false. If GET succeeds, the fields are copied,
     * the event is updated and the flag is true.
     */
    public final void exportEvent(final Context context, final Event event, final String eventId, final String account, final ExportCallback callback) {
        // The early path reports a single one-argument result carrying the account, which may
        // itself be null.
        if (context == null || account == null || event == null) {
            final List<CalendarExportResult> list = new ArrayList<CalendarExportResult>();
            list.add(new CalendarExportResult(account));
            callback.onResult(list);
            return;
        }
        new AsyncTask<Event, Void, Void>() {
            private List<CalendarExportResult> results = new ArrayList<CalendarExportResult>();
            
            @Override
            protected final Void doInBackground(final Event... array) {
                final com.google.api.services.calendar.model.Event event = toGoogleEvent(array[0]);
                if (event == null) {
                    this.results.add(new CalendarExportResult(account));
                    return null;
                }
                final GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(context, Arrays.asList(CalendarHelper.SCOPES)).setBackOff(new ExponentialBackOff());
                credential.setSelectedAccountName(account);
                final HttpTransport transport = AndroidHttp.newCompatibleTransport();
                final JacksonFactory defaultInstance = JacksonFactory.getDefaultInstance();
                final Calendar build = new Calendar.Builder(transport, defaultInstance, credential).setApplicationName(CalendarHelper.getAppName(context)).build();
                try {
                    com.google.api.services.calendar.model.Event execute = null;
                    // With no stored id the lookup is skipped and the event is always inserted.
                    if (eventId != null) {
                        try {
                            execute = build.events().get("primary", eventId).execute();
                        }
                        catch (GoogleJsonResponseException notFound) {
                            // An event that no longer exists is inserted as new.
                            if (notFound.getStatusCode() != HttpStatusCodes.STATUS_CODE_NOT_FOUND) {
                                // Any other HTTP error goes to the outer catch and becomes a
                                // one-argument result.
                                throw notFound;
                            }
                        }
                    }
                    final com.google.api.services.calendar.model.Event event2;
                    final boolean b;
                    // Updating the fetched object rather than the new one keeps every field the
                    // server returned, apart from the four that copyEventFields replaces.
                    if (execute != null) {
                        // The event already exists: copy the new fields over and update it
                        copyEventFields(execute, event);
                        event2 = build.events().update("primary", eventId, execute).execute();
                        b = true;
                    }
                    else {
                        event2 = build.events().insert("primary", event).execute();
                        b = false;
                    }
                    if (event2 != null) {
                        // The third argument records whether this was an update (true) or an
                        // insert (false).
                        this.results.add(new CalendarExportResult(account, event2.getId(), b));
                    }
                    else {
                        this.results.add(new CalendarExportResult(false, account, b));
                    }
                }
                catch (UserRecoverableAuthIOException ex) {
                    // As in exportEvents, no result is added here, so the callback may receive an
                    // empty list.
                    context.startActivity(ex.getIntent());
                }
                catch (Exception ex2) {
                    this.results.add(new CalendarExportResult(account));
                }
                return null;
            }
            
            @Override
            protected final void onPostExecute(final Void o) {
                if (callback != null) {
                    callback.onResult(this.results);
                }
            }
        }.execute(new Event[] { event });
    }
    
    /**
     * Returns last-export accounts that are still saved. If none remain, it falls back to the
     * first saved account, or to an empty list. Example: stored ["a","b"] with saved ["b","c"]
     * gives ["b"]; stored ["a"] with saved ["c"] first becomes [] and then ["c"].
     */
    public final List<String> getLastExportAccounts(final Context context) {
        List<String> list = new ArrayList<String>();
        // A missing key means no export has been recorded, and the list stays empty.
        final String string = context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getString("calendar_last_export_accounts", (String)null);
        if (string != null) {
            final Type type = new TypeToken<List<String>>() {}.getType();
            list = (List<String>)this.gson.fromJson(string, type);
        }
        if (list.size() > 0) {
            // Stale names are gathered first and removed afterwards, because removing inside the
            // for-each loop would throw ConcurrentModificationException.
            final List<String> list2 = new ArrayList<String>();
            final List<String> accountNames = this.getAccountNames(context);
            for (final String s : list) {
                if (accountNames.contains(s)) {
                    continue;
                }
                list2.add(s);
            }
            if (list2.size() > 0) {
                // removeAll drops every occurrence, so duplicated stale names all go.
                list.removeAll(list2);
            }
        }
        if (list.size() == 0) {
            final List<String> accountNames2 = this.getAccountNames(context);
            if (accountNames2 != null && accountNames2.size() > 0) {
                list.add(accountNames2.get(0));
            }
        }
        return list;
    }
    
    /**
     * The linked accounts can be read only with the accounts permission.
     */
    public static boolean hasPermission(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Deletes the event with this id from the account's primary calendar (DeleteEventTask); the
     * callback gets one result on the main thread.
     */
    public final void deleteEvent(final Context context, final String account, final String eventId, final ExportCallback callback) {
        new DeleteEventTask(this, context, account, eventId, callback).execute();
    }

    /**
     * Deletes the copy that the shown event's first export left in its account's calendar.
     */
    public static void deleteExportedEvents(final CalendarDetailActivity activity) {
        final ExportItem item = activity.calendarEvent.getMemberInfo().getAndroidExportData() == null ? null
                : activity.calendarEvent.getMemberInfo().getAndroidExportData().getFirstExportItem();
        // Nothing is deleted when the item, account or id is missing; the null callback means the
        // outcome is not reported.
        if (item != null && item.account != null && item.eventId != null) {
            getInstance().deleteEvent(activity, item.account, item.eventId, null);
        }
    }

    public final void setLastExportAccounts(final Context context, final List<String> list) {
        String json = null;
        if (list != null) {
            json = this.gson.toJson(list);
        }
        // A null list stores null, which SharedPreferences treats as removing the key, so
        // getLastExportAccounts then falls back to the first saved account.
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putString("calendar_last_export_accounts", json).apply();
    }
    
    public static boolean isAutoExport(final Context context) {
        // Auto-export is off until setAutoExport stores a value.
        return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("calendar_auto_export", false);
    }
    
    public static void setAutoExport(final Context context, final boolean b) {
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putBoolean("calendar_auto_export", b).apply();
    }
    
    public static boolean shouldShowCreatePopup(final Context context) {
        // The create and modify popups default to shown; the code here can only turn them off,
        // never back on.
        return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("calendar_export_popup_for_create", true);
    }
    
    public static void disableCreatePopup(final Context context) {
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putBoolean("calendar_export_popup_for_create", false).apply();
    }
    
    public static boolean shouldShowModifyPopup(final Context context) {
        return context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).getBoolean("calendar_export_popup_for_modify", true);
    }
    
    public static void disableModifyPopup(final Context context) {
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putBoolean("calendar_export_popup_for_modify", false).apply();
    }
    
    public static void disableDeletePopup(final Context context) {
        context.getSharedPreferences("bubblesports", Context.MODE_PRIVATE).edit().putBoolean("calendar_export_popup_for_delete", false).apply();
    }
    
    /**
     * Returns the app label used as the API client's application name. The ApplicationInfo is
     * fetched through reflection, using a class name and a method name that buildName assembles
     * from encodedTable. The label is then taken from nonLocalizedLabel when labelRes is 0, and
     * otherwise from the string resource. Any Throwable, including checked reflection exceptions,
     * leaves through sneakyThrow unchanged.
     */
    public static String getAppName(final Context context) {
        try {
            PackageItemInfo info;
            try {
                // Looks up the application info through reflection, with class and method names built from the encoded table
                final byte classStart = (byte)(encodedTable[41] - 1);
                final byte classSeed = (byte)-classStart;
                final Object[] className = new Object[1];
                buildName(classStart, classSeed, classSeed, className);
                final Class<?> contextClass = Class.forName((String)className[0]);
                final byte methodStart = encodedTable[4];
                final byte methodSeed = encodedTable[41];
                final Object[] methodName = new Object[1];
                buildName(methodStart, methodSeed, methodSeed, methodName);
                info = (ApplicationInfo)contextClass.getMethod((String)methodName[0], (Class<?>[])null).invoke(context, (Object[])null);
            }
            catch (final Throwable e) {
                // Method.invoke wraps a failure from the invoked method in
                // InvocationTargetException, so its cause is rethrown to expose that failure;
                // errors without a cause are rethrown as they are.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final int labelRes = info.labelRes;
            // A labelRes of 0 means no resource id, and the label text is held directly in
            // nonLocalizedLabel.
            if (labelRes == 0) {
                final int step = sequenceBase + 63;
                sequence = step % 128;
                final int parity = step % 2;
                return info.nonLocalizedLabel.toString();
            }
            String label = context.getString(labelRes);
            // Labels starting with this three-character marker are stored encoded. The marker is
            // cut off and only the rest is passed to decryptString.
            if (label.startsWith("#'%")) {
                final int step = sequenceBase + 101;
                sequence = step % 128;
                if (step % 2 == 0) {
                    final Object[] decoded = new Object[1];
                    decryptString(label.substring(3), decoded);
                    label = ((String)decoded[0]).intern();
                    // Always throws a NullPointerException on this branch
                    ((CalendarHelper)null).superHashCode();
                }
                else {
                    final Object[] decoded = new Object[1];
                    decryptString(label.substring(3), decoded);
                    label = ((String)decoded[0]).intern();
                }
            }
            final int step = sequenceBase + 97;
            sequence = step % 128;
            final int parity = step % 2;
            return label;
        }
        catch (final Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Maps the event's calendar info to a Calendar API event. It returns null only for a null
     * event, and an event without calendar info becomes an empty API event. allDayFlag 0 sends
     * exact instants as dateTime; any other value sends a date-only yyyy-MM-dd value formatted in
     * the device's default time zone. Both forms are labelled UTC.
     */
    public static com.google.api.services.calendar.model.Event toGoogleEvent(final Event event) {
        if (event == null) {
            return null;
        }
        final com.google.api.services.calendar.model.Event event2 = new com.google.api.services.calendar.model.Event();
        final CalendarInfo calendarInfo = event.getCalendarInfo();
        if (calendarInfo != null) {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            if (calendarInfo.getStartDate() != null) {
                final long startMillis = CalendarDateUtils.toMillis(calendarInfo.getStartDate());
                final EventDateTime eventDateTime = new EventDateTime();
                if (calendarInfo.getAllDayFlag() == 0) {
                    eventDateTime.setDateTime(new DateTime(startMillis));
                }
                else {
                    // The date-only string makes DateTime a date without a time, which the API
                    // reads as an all-day boundary.
                    eventDateTime.setDate(new DateTime(simpleDateFormat.format(new Date(startMillis))));
                }
                eventDateTime.setTimeZone("UTC");
                event2.setStart(eventDateTime);
            }
            if (calendarInfo.getEndDate() != null) {
                final long endMillis = CalendarDateUtils.toMillis(calendarInfo.getEndDate());
                final EventDateTime eventDateTime2 = new EventDateTime();
                if (calendarInfo.getAllDayFlag() == 0) {
                    eventDateTime2.setDateTime(new DateTime(endMillis));
                }
                else {
                    eventDateTime2.setDate(new DateTime(simpleDateFormat.format(new Date(endMillis))));
                }
                eventDateTime2.setTimeZone("UTC");
                event2.setEnd(eventDateTime2);
            }
            // A null title or description is skipped, leaving that field unset on the new event.
            if (calendarInfo.getTitle() != null) {
                event2.setSummary(calendarInfo.getTitle());
            }
            if (calendarInfo.getDescription() != null) {
                event2.setDescription(calendarInfo.getDescription());
            }
        }
        return event2;
    }
    
    /**
     * Copies start, end, summary and description from the second event onto the first, nulls
     * included, so a field missing from the new export is also missing from the update. If either
     * argument is null, nothing happens.
     */
    public static void copyEventFields(final com.google.api.services.calendar.model.Event event, final com.google.api.services.calendar.model.Event event2) {
        if (event == null || event2 == null) {
            return;
        }
        event.setStart(event2.getStart());
        event.setEnd(event2.getEnd());
        event.setSummary(event2.getSummary());
        event.setDescription(event2.getDescription());
    }
    
    /**
     * Base64-decodes s (flag 0, the default alphabet), writes the bytes back in reverse order with
     * each one XORed with xorKey, and returns the UTF-8 string through array[0]. Example: decoded
     * bytes [b0, b1, b2] become [b2^k, b1^k, b0^k].
     */
    private static void decryptString(final String s, final Object[] array) {
        final byte[] decode = Base64.decode(s, 0);
        final byte[] array2 = new byte[decode.length];
        for (int i = 0; i < decode.length; ++i) {
            array2[i] = (byte)(decode[decode.length - i - 1] ^ xorKey);
        }
        array[0] = new String(array2, StandardCharsets.UTF_8);
    }
    
    static void initXorKey() {
        CalendarHelper.xorKey = -46;
    }
    
    // Builds a string from running sums over the encoded table
    private static void buildName(final short start, final byte seed, final short lengthFactor, final Object[] array) {
        // The output has lengthFactor × 5 + 18 bytes, and the first byte is 103 − 6 × seed.
        // Because index is incremented before each read, the following bytes add
        // encodedTable[start + 5], [start + 6], and so on, each minus 8. Example: seed 2 gives 28
        // bytes starting at 91. String(byte[], 0) turns each byte's low 8 bits into one char.
        final byte[] encodedTable = CalendarHelper.encodedTable;
        final int length = lengthFactor * 5 + 18;
        int value = 103 - seed * 6;
        int index = start + 4;
        final byte[] array2 = new byte[length];
        int position = 0;
        if (encodedTable == null) {
            value = value + index - 8;
        }
        while (true) {
            index++;
            final int next = position + 1;
            array2[position] = (byte)value;
            if (next == length) {
                array[0] = new String(array2, 0);
                return;
            }
            final byte b2 = encodedTable[index];
            position = next;
            value = value + b2 - 8;
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
