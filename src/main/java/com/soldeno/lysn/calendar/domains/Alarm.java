package com.soldeno.lysn.calendar.domains;

import java.util.HashMap;

/**
 * An alarm of a calendar event; alarmType is the number of minutes before the event.
 */
public class Alarm {
    private int alarmType;

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    /**
     * The alarm as the calendar API takes it.
     */
    public HashMap<String, Object> toMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("alarmType", alarmType);
        return map;
    }
}
