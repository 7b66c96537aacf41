/*
 * Plain holder for a notice's URL, title and message.
 */
package com.soldeno.lysn.domains;

public class NoticeInfo {
    public String url;
    public String title;
    public String message;
}
