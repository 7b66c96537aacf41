package com.soldeno.lysn.moim.domain;

/**
 * A job a member can pick: its code and its name.
 */
public class JobInfo {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
