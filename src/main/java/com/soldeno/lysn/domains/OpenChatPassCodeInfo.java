/*
 * Read-only reply for an open chat passcode request, with success flag, entry password, error code
 * and message.
 */
package com.soldeno.lysn.domains;

public class OpenChatPassCodeInfo {
    boolean ret;
    String enterPassword;
    int errorCode;
    String msg;

    public boolean isRet() {
        return ret;
    }

    public String getEnterPassword() {
        return enterPassword;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }
}
