package com.soldeno.lysn.authentication.policy.data;

/**
 * A policy (terms) that the user is asked to agree to: its kind (msgType), title, whether agreeing
 * is required, and whether it has a detail page to open.
 */
public class Policy {
    private String msgType;
    private String title;
    private boolean required;
    private Boolean detailFlag;

    public String getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isRequired() {
        return required;
    }

    public Boolean getDetailFlag() {
        return detailFlag;
    }
}
