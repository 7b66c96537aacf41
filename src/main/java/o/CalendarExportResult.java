package o;

/**
 * The outcome of exporting an event to one account's calendar: the id of the event created there,
 * or null when the export failed.
 */
public final class CalendarExportResult {
    public final String account;
    public final String eventId;

    public CalendarExportResult(String account) {
        this(account, null);
    }

    public CalendarExportResult(String account, String eventId) {
        this.account = account;
        this.eventId = eventId;
    }
}
