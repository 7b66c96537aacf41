/*
 * Deletes one event, by id, from one account's primary Google Calendar and reports the outcome
 * through CalendarHelper.ExportCallback. The constructor stores the request. doInBackground runs
 * deleteEvent off the main thread to fill results, and onPostExecute passes that list to the
 * callback when one is given.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;

import com.soldeno.lysn.calendar.domains.Event;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.calendar.Calendar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DeleteEventTask extends AsyncTask<Event, Void, Void>
{
    private Context context;
    private String account;
    private String eventId;
    private CalendarHelper helper;
    private CalendarHelper.ExportCallback callback;
    /**
     * Holds at most one entry, written in the background and read in onPostExecute.
     */
    private List<CalendarExportResult> results;
    
    public DeleteEventTask(final CalendarHelper helper, final Context context, final String account, final String eventId, final CalendarHelper.ExportCallback callback) {
        this.results = new ArrayList<CalendarExportResult>();
        this.helper = helper;
        this.context = context;
        this.account = account;
        this.eventId = eventId;
        this.callback = callback;
    }
    
    @Override
    protected final Void doInBackground(final Event... array) {
        return this.deleteEvent();
    }
    
    @Override
    protected final void onPostExecute(final Void o) {
        if (this.callback != null) {
            this.callback.onResult(this.results);
        }
    }
    
    /**
     * Fetches the event first and deletes it only when the fetch returns it. The three-argument
     * result records true, then whether a copy existed. Any other error, including a 404 from the
     * fetch, gives the one-argument result. A user-recoverable auth error starts its intent and
     * leaves results empty.
     */
    private Void deleteEvent() {
        final GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(this.context, Arrays.asList(CalendarHelper.SCOPES)).setBackOff(new ExponentialBackOff());
        credential.setSelectedAccountName(this.account);
        final HttpTransport transport = AndroidHttp.newCompatibleTransport();
        final JacksonFactory defaultInstance = JacksonFactory.getDefaultInstance();
        final Calendar build = new Calendar.Builder(transport, defaultInstance, credential).setApplicationName(CalendarHelper.getAppName(this.context)).build();
        try {
            final com.google.api.services.calendar.model.Event execute = build.events().get("primary", this.eventId).execute();
            if (execute != null) {
                build.events().delete("primary", this.eventId).execute();
            }
            this.results.add(new CalendarExportResult(true, this.account, execute != null));
        }
        catch (UserRecoverableAuthIOException ex) {
            this.context.startActivity(ex.getIntent());
        }
        catch (Exception ex2) {
            this.results.add(new CalendarExportResult(this.account));
        }
        return null;
    }
}
