/*
 * Holds one attendee's useridx, carries it through an Android Parcel and turns it into the map the
 * calendar API takes.
 */
package com.soldeno.lysn.calendar.domains;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * A member invited to a calendar event.
 */
public class AttendeeInfo implements Parcelable {
    private String useridx;

    public String getUseridx() {
        return useridx;
    }

    public void setUseridx(String useridx) {
        this.useridx = useridx;
    }

    public static final Creator<AttendeeInfo> CREATOR = new Creator<AttendeeInfo>() {
        @Override
        public AttendeeInfo createFromParcel(Parcel source) {
            AttendeeInfo info = new AttendeeInfo();
            // Reads back the one string writeToParcel wrote; any new field must be written and
            // read in the same order.
            info.useridx = source.readString();
            return info;
        }

        @Override
        public AttendeeInfo[] newArray(int size) {
            return new AttendeeInfo[size];
        }
    };

    /**
     * The attendee as the calendar API takes it.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        // A null useridx is kept as a null value under the key, since HashMap allows null values.
        map.put("useridx", useridx);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(useridx);
    }
}
