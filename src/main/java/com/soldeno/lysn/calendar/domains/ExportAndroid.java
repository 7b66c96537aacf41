package com.soldeno.lysn.calendar.domains;

import java.util.ArrayList;

/**
 * Where an event was exported on Android devices.
 */
public class ExportAndroid {
    private ArrayList<ExportItem> exportList;

    public void setExportList(ArrayList<ExportItem> exportList) {
        this.exportList = exportList;
    }

    /**
     * The first export, or null when there is none.
     */
    public ExportItem getFirstExportItem() {
        return exportList == null || exportList.isEmpty() ? null : exportList.get(0);
    }
}
