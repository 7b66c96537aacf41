package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.SystemInfo;

/**
 * Common fields of every API reply: ret tells success, errorCode and msg describe a failure, and
 * systemInfo carries a system notice the server attaches.
 */
public class BaseResponse {
    private Boolean ret;
    private int errorCode;
    private String msg;
    private String cause;
    private SystemInfo systemInfo;

    public final Boolean getRet() {
        return ret;
    }

    public final void setRet(Boolean ret) {
        this.ret = ret;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final String getCause() {
        return cause;
    }

    public final SystemInfo getSystemInfo() {
        return systemInfo;
    }
}
