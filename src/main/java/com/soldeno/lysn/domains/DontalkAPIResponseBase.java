package com.soldeno.lysn.domains;

import java.util.List;

/**
 * Common fields of the community API payloads: ret tells success, msg and msgItems the server's
 * message and the values it is built from, errorCode the failure.
 */
public class DontalkAPIResponseBase {
    public boolean ret;
    public int errorCode;
    public String msg;
    public List<String> msgItems;
}
