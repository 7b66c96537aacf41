/*
 * Pairs a user id with an alarm list and an Android export setting. That setting is stored as JSON
 * text in exportData and exposed as a parsed ExportAndroid object. The parsed form is built on
 * first read and then cached, and setting it rewrites the text so the two stay in step.
 */
package com.soldeno.lysn.calendar.domains;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import common.GsonHolder;

public class MemberInfo {
    private String useridx;
    private List<Alarm> alarmList;
    private String exportData;
    private ExportAndroid exportInfo;

    public MemberInfo(){

    }

    /**
     * Copies the JSON text but not the parsed object, so the copy parses again on its first
     * getAndroidExportData. The alarm list is shared, not duplicated.
     */
    public MemberInfo(MemberInfo other){
        if(other == null)
            return ;

        this.useridx = other.getUseridx();
        this.alarmList = other.getAlarmList();
        this.exportData = other.getExportData();
    }

    public String getUseridx() {
        return useridx;
    }

    public void setUseridx(String useridx) {
        this.useridx = useridx;
    }

    public List<Alarm> getAlarmList() {
        return alarmList;
    }

    public void setAlarmList(List<Alarm> alarmList) {
        this.alarmList = alarmList;
    }

    public String getExportData() {
        return exportData;
    }

    /**
     * Parses only while nothing is cached; with null exportData and nothing cached it returns
     * null.
     */
    public ExportAndroid getAndroidExportData() {
        if(exportInfo == null && exportData != null){
            if(GsonHolder.gson == null)
                GsonHolder.gson = new Gson();

            Type ExportMetaInfoListType = new TypeToken<ExportAndroid>(){}.getType();
            exportInfo = GsonHolder.gson.fromJson(exportData, ExportMetaInfoListType);
        }
        return exportInfo;
    }

    /**
     * A null argument is ignored, leaving both the cached object and the JSON text as they were.
     */
    public void setAndroidExportData(ExportAndroid exportInfo) {
        if(exportInfo == null)
            return;

        this.exportInfo = exportInfo;

        if(GsonHolder.gson == null)
            GsonHolder.gson = new Gson();

        this.exportData = GsonHolder.gson.toJson(this.exportInfo);
    }
}
