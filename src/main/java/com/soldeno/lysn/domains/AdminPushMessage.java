package com.soldeno.lysn.domains;

/**
 * A push from the administrators: title, content and the link (scheme) it opens.
 */
public class AdminPushMessage {
    private String title;
    private String content;
    private String scheme;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getScheme() {
        return scheme;
    }
}
