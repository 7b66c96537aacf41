/*
 * Read-only record for one applyable post: its id, title, description, an integer check status and
 * button text, with getters only.
 */
package com.soldeno.lysn.moim.domain;

public class ApplyEvent {
    private long postIdx;
    private String title;
    private String description;
    private int checkStatus;
    private String btn;

    public long getPostIdx() {
        return postIdx;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getBtn() {
        return btn;
    }
}
