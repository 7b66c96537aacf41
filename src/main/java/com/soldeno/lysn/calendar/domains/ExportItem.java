package com.soldeno.lysn.calendar.domains;

/**
 * An event exported to the device calendar: the calendar account and the event id it got there.
 */
public class ExportItem {

    public String account;
    public String eventId;

    public ExportItem() {
    }

    public ExportItem(String account, String eventId) {
        this.account = account;
        this.eventId = eventId;
    }

    public String getAccount() {
        return account;
    }

    public String getEventId() {
        return eventId;
    }
}
