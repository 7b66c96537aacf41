/*
 * Holds a join-check reply: the number of days a rejoin is barred, 0 by default, and the latest
 * leave date kept as a raw string, null when absent.
 */
package com.soldeno.lysn.domains;

public class OfficialJoinCheckAPIResponse {
    int rejoinBannedDays = 0;
    String latestLeaveDate = null;

    public OfficialJoinCheckAPIResponse() {
    }

    public int getRejoinBannedDays() {
        return rejoinBannedDays;
    }

    public void setRejoinBannedDays(int rejoinBannedDays) {
        this.rejoinBannedDays = rejoinBannedDays;
    }

    public String getLatestLeaveDate() {
        return latestLeaveDate;
    }

    public void setLatestLeaveDate(String latestLeaveDate) {
        this.latestLeaveDate = latestLeaveDate;
    }
}
