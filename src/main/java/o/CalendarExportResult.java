package o;

/**
 * The outcome of exporting an event to one account's calendar (or of deleting it there): the id
 * of the event created there, or null when the export failed; whether the call went through; and
 * whether the event already stood in that calendar (updated, or found and deleted).
 */
public final class CalendarExportResult {
    public final String account;
    public final String eventId;
    public final boolean success;
    public final boolean existed;

    public CalendarExportResult(String account) {
        this(account, null);
    }

    public CalendarExportResult(String account, String eventId) {
        this(eventId != null, account, eventId, false);
    }

    public CalendarExportResult(String account, String eventId, boolean existed) {
        this(eventId != null, account, eventId, existed);
    }

    public CalendarExportResult(boolean success, String account, boolean existed) {
        this(success, account, null, existed);
    }

    private CalendarExportResult(boolean success, String account, String eventId, boolean existed) {
        this.success = success;
        this.account = account;
        this.eventId = eventId;
        this.existed = existed;
    }
}
