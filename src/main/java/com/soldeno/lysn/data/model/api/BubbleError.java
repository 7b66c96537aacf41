package com.soldeno.lysn.data.model.api;

/**
 * The error of a bubble API reply: its code and message.
 */
public class BubbleError {
    private int code;
    private String message;

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }
}
