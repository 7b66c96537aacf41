/*
 * Checks that a Google account can reach the user's Google Calendar, then returns that account
 * name to the caller. onCreate builds a calendar-scoped credential and calls checkCalendarAccess.
 * That method checks Google Play services, then the account choice, then starts EventFetchTask to
 * make one real Calendar request. onActivityResult calls checkCalendarAccess again after each step
 * the user completes, or finishes the screen. The background task ends with RESULT_OK and the
 * "authAccount" extra, starts an authorization screen, or just finishes. attachBaseContext runs a
 * separate reflective value check before onCreate.
 */
package app;

import o.ValueChangeEvent;
import runtime.EventDispatcher;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.calendar.Calendar;
import com.google.api.services.calendar.CalendarScopes;
import com.google.api.client.util.ExponentialBackOff;

import java.util.Collections;
import o.MessageDialog;
import o.ClassResolver;

public class CalendarAccountActivity extends BaseActivity {
    /**
     * Table read only by decodeName: after a seeded first byte, each output byte is the previous
     * one plus the next entry plus 2.
     */
    private static byte[] nameData = {12, 3, 99, -73, -7, -1, 7, 4, -13, 9, 3, -51, 23,
            16, -13, -39, 42, -13, -1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 36, -8, -1, -17, 6};
    public static int requestCode;
    private static byte[] textData;
    /**
     * Shared by checkCalendarAccess, onActivityResult and EventFetchTask; the account name stored
     * here is the one onPostExecute returns.
     */
    GoogleAccountCredential credential;
    /**
     * Set in onDestroy and read in onPostExecute, so a task that completes after the screen is
     * gone sets no result and does not call finish again.
     */
    boolean cancelled = false;

    // Decodes a string from textData into out[0].
    private static void decodeText(byte seed, byte lengthKey, int offset, Object[] out) {
        byte[] data = textData;
        // Each unit of lengthKey adds two characters: lengthKey 1 gives 20.
        int length = lengthKey * 2 + 18;
        // index is raised before each read, so the first table byte used is data[1306 - offset].
        int index = 1305 - offset;
        int value = 100 - seed;
        byte[] chars = new byte[length];
        int position;
        if (data == null) {
            value = value + length - 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // The first character comes from seed alone; each later one is the previous value plus
            // a table byte minus 6.
            chars[position] = (byte) value;
            if (next == length) {
                // The high-byte constructor turns each byte into one char in the range 0 to 255,
                // so the string length equals the array length.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value = value + data[index] - 6;
            position = next;
        }
    }

    // Decodes a string from nameData into out[0].
    private static void decodeName(short lengthKey, byte offset, byte seed, Object[] out) {
        // Because index is raised before the first read, the first table byte used is data[offset
        // + 5].
        int index = offset + 4;
        // Each unit of lengthKey adds four characters: lengthKey 2 gives 24.
        int length = lengthKey * 4 + 16;
        int value = seed + 105;
        byte[] data = nameData;
        byte[] chars = new byte[length];
        int position;
        if (data == null) {
            value = length + value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            value = value + data[index] + 2;
            position = next;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The calendar scope alone, as o.CalendarHelper's credentials; the check then asks for an
        // account and ends the screen with it (onActivityResult, EventFetchTask).
        this.credential = GoogleAccountCredential.usingOAuth2(this, Collections.singleton(CalendarScopes.CALENDAR))
                .setBackOff(new ExponentialBackOff());
        // Called only once from here; later calls come from onActivityResult as each user step
        // completes.
        checkCalendarAccess();
    }

    @Override
    public void onDestroy() {
        this.cancelled = true;
        super.onDestroy();
    }

    final void checkCalendarAccess() {
        // A status of 0 is ConnectionResult.SUCCESS; any other status goes to the dialog branch.
        if (!(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0)) {
            GoogleApiAvailabilityLight instance = GoogleApiAvailability.getInstance();
            int isGooglePlayServicesAvailable = instance.isGooglePlayServicesAvailable(this);
            // For an error the user cannot resolve, the method shows nothing and does not finish.
            if (instance.isUserResolvableError(isGooglePlayServicesAvailable)) {
                // Request code 1002 brings the dialog's outcome back to onActivityResult.
                Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(this, isGooglePlayServicesAvailable, 1002);
                errorDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public final void onCancel(DialogInterface dialogInterface) {
                        CalendarAccountActivity.this.finish();
                    }
                });
                errorDialog.show();
            }
        } else if (this.credential.getSelectedAccountName() == null) {
            // Request code 1000 returns the picked account, which onActivityResult stores before
            // calling this method again.
            startActivityForResult(this.credential.newChooseAccountIntent(), 1000);
        } else {
            // Each call builds a new task with the current credential; AsyncTask instances run
            // only once.
            new EventFetchTask(this.credential).execute(new Void[0]);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String stringExtra;
        switch (requestCode) {
            case 1000:
                // Any result other than RESULT_OK, or missing extras or account name, ends the
                // activity with no result set.
                if (resultCode == RESULT_OK && intent != null && intent.getExtras() != null) {
                    // "authAccount" is the account-name key that the chooser intent fills in.
                    stringExtra = intent.getStringExtra("authAccount");
                    if (stringExtra != null) {
                        // With an account now set, the repeated check takes the task branch unless
                        // Play services has become unavailable.
                        this.credential.setSelectedAccountName(stringExtra);
                        checkCalendarAccess();
                        return;
                    } else {
                        finish();
                        return;
                    }
                } else {
                    finish();
                    return;
                }
            // Returned by the authorization screen that EventFetchTask.onCancelled starts; on
            // success the whole check, including the Calendar request, runs again.
            case 1001:
                if (resultCode == RESULT_OK) {
                    checkCalendarAccess();
                    return;
                } else {
                    finish();
                    return;
                }
            // Returned by the Play services error dialog. If it fails, a message dialog from two
            // string resources finishes the screen when its button is pressed. If it succeeds, the
            // screen finishes without checking again.
            case 1002:
                if (resultCode != RESULT_OK) {
                    final MessageDialog messageDialog = new MessageDialog(this);
                    messageDialog.setContent(getString(2131755234), null, getString(2131756460), new MessageDialog.OnButtonClickListener() {
                        @Override
                        public final void onButtonClick(View view) {
                            if (messageDialog != null) {
                                messageDialog.dismiss();
                            }
                            CalendarAccountActivity.this.finish();
                        }
                    });
                    messageDialog.show();
                    return;
                }
                finish();
                return;
            // Other request codes are ignored and leave the screen open.
            default:
                return;
        }
    }

    // Reuses the cached check object while it is younger than 1935 ms, otherwise builds and caches a new one;
    // then compares two values read from it and reports a mismatch.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int lookupKey = 3 - (Process.myPid() >> 22);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Reads a cached timestamp through a class found by ClassResolver.resolve; -1 marks
            // that no check has been cached yet.
            long lastCheckTime = ((Class) ClassResolver.resolve(lookupKey,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 263,
                    (char) (Process.getThreadPriority(0) + 20 >> 6)))
                    .getField("RemoteActionCompatParcelizer").getLong(null);
            Object checker;
            // Both sides use the elapsedRealtime clock written further down. If the last check was
            // at 10000 ms, a call at 11500 reuses the cached object, but a call at 12000 builds a
            // new one.
            if (lastCheckTime != -1L && lastCheckTime + 1935L >= SystemClock.elapsedRealtime()) {
                checker = ((Class) ClassResolver.resolve(3 - Color.red(0),
                        264 - View.combineMeasuredStates(0, 0), (char) (ViewConfiguration.getTapTimeout() >> 16)))
                        .getField("IconCompatParcelizer").get(null);
            } else {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns before any value comparison.
                if (applicationContext == null) {
                    return;
                }
                int contextValue;
                try {
                    Object[] arguments = {this};
                    // Both name lookups take their length, offset and seed from nameData[5], so
                    // changing that entry changes which class and method are loaded.
                    byte classLength = (byte) (nameData[5] + 1);
                    byte classSeed = (byte) -nameData[5];
                    Object[] className = new Object[1];
                    decodeName(classLength, (byte) (classLength | 0xe), classSeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLength = (byte) (nameData[5] + 1);
                    byte methodOffset = (byte) nameData[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodLength, methodOffset, (byte) (methodOffset + 1), methodName);
                    // Calls the decoded static method with this activity; it must return an
                    // Integer, which becomes the second argument below.
                    contextValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable th) {
                    // Reflection wraps a thrown exception as its cause, so the cause is rethrown
                    // to surface the original failure.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object keyObject;
                try {
                    // The key object is built through a single-int constructor of a resolved
                    // class.
                    Object[] arguments = {170574918};
                    int classKey = 12 - ExpandableListView.getPackedPositionChild(0L);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    keyObject = ((Class) ClassResolver.resolve(classKey,
                            251 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredConstructor(int.class)
                            .newInstance(arguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // Slots are filled in reverse order but still match the parameter list:
                    // Context, int, int, then the resolved type.
                    Object[] arguments = new Object[4];
                    arguments[3] = keyObject;
                    arguments[2] = 32;
                    arguments[1] = contextValue;
                    arguments[0] = applicationContext;
                    int classKey = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    checker = ((Class) ClassResolver.resolve(classKey,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 263,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                            (Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                            >> 8) + 49, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 338, (char) Color.alpha(0)))
                            .invoke(null, arguments);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                float complexToFloat = TypedValue.complexToFloat(0);
                int classKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
                int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 264;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ClassResolver.resolve(classKey, classIndex,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                        .getField("IconCompatParcelizer").set(null, checker);
                Long checkTime = SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 3, 264 - (Process.getThreadPriority(0) + 20 >> 6),
                        (char) Gravity.getAbsoluteGravity(0, 0))).getField("RemoteActionCompatParcelizer").set(null, checkTime);
            }
            // The same comparison runs on both paths, on a cached object or a new one.
            int firstValue;
            try {
                firstValue = (Integer) ((Class) ClassResolver.resolve(Color.rgb(0, 0,
                        0) + 16777275, 1012 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (AndroidCharacter.getMirror('0') + 13743)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(checker, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int secondValue;
            try {
                secondValue = (Integer) ((Class) ClassResolver.resolve(59
                        - TextUtils.getCapsMode("", 0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 1013,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 13792))).getMethod("read", null).invoke(checker, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Only a mismatch dispatches an event, carrying the second value, the first value and
            // the constant 2.
            if (secondValue != firstValue) {
                EventDispatcher.dispatch(new ValueChangeEvent(secondValue, firstValue, 2));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Like the four overrides below, it only delegates to the superclass.
     */
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets callers write throw rethrow(x), because the compiler treats
        // T as unchecked there.
        throw (T) thrown;
    }

    /**
     * Makes one Calendar API call off the main thread. Success reaches onPostExecute; any
     * exception is kept in error and reaches onCancelled through cancel(true).
     */
    final class EventFetchTask extends AsyncTask<Void, Void, Void> {
        private CalendarAccountActivity activity;
        private Calendar service = null;
        /**
         * Written in doInBackground and read only in onCancelled; it stays null if the request
         * succeeds.
         */
        private Exception error = null;

        @Override
        protected final Void doInBackground(Void... params) {
            return fetchNextEvent();
        }

        @Override
        protected final void onPostExecute(Void result) {
            CalendarAccountActivity activity = this.activity;
            // The result intent carries the account name under the same "authAccount" key the
            // chooser used.
            if (!activity.cancelled) {
                String selectedAccountName = activity.credential.getSelectedAccountName();
                Intent intent = new Intent();
                intent.putExtra("authAccount", selectedAccountName);
                this.activity.setResult(RESULT_OK, intent);
                this.activity.finish();
            }
        }

        /**
         * The service is built before execute, so doInBackground only sends the request; the
         * application name is the app's label.
         */
        EventFetchTask(GoogleAccountCredential credential) {
            activity = CalendarAccountActivity.this;
            HttpTransport transport = AndroidHttp.newCompatibleTransport();
            JacksonFactory defaultInstance = JacksonFactory.getDefaultInstance();
            service = new Calendar.Builder(transport, defaultInstance, credential)
                    .setApplicationName(CalendarAccountActivity.this.getApplicationInfo().loadLabel(getPackageManager()).toString())
                    .build();
        }

        // Requests one upcoming event so that missing authorization surfaces as an exception.
        private Void fetchNextEvent() {
            try {
                DateTime time = new DateTime(System.currentTimeMillis());
                // Asks for at most one event in the primary calendar from now on, ordered by start
                // time. The Calendar API allows that ordering only with singleEvents set. The
                // response is thrown away, because only success or failure matters.
                service.events().list("primary").setMaxResults(1).setTimeMin(time).setOrderBy("startTime")
                        .setSingleEvents(Boolean.TRUE).execute();
                return null;
            } catch (Exception e) {
                error = e;
                // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so a failure
                // never sets RESULT_OK.
                cancel(true);
                return null;
            }
        }

        @Override
        protected final void onCancelled() {
            Exception e = error;
            if (e != null) {
                // A recoverable auth failure carries the consent intent; its result comes back as
                // request code 1001.
                if (e instanceof UserRecoverableAuthIOException) {
                    activity.startActivityForResult(((UserRecoverableAuthIOException) e).getIntent(), 1001);
                    return;
                }
                // Other failures finish the screen with no result set, so the caller sees
                // RESULT_CANCELED.
                activity.finish();
                return;
            }
            // Reached when the task was cancelled without a stored error; the screen ends with no
            // result.
            activity.finish();
        }
    }
}
