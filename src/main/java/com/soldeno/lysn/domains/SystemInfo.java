package com.soldeno.lysn.domains;

import java.util.Map;

/**
 * A system notice: title and desc by language, shown between startDT and endDT.
 */
public class SystemInfo {
    public Map<String, String> title;
    public Map<String, String> desc;
    public String startDT;
    public String endDT;
}
