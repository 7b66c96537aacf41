/*
 * Eleven public String constants whose values are the lowercase form of their names, for example
 * VIDEO is "video"; the class has nothing else.
 */
package com.soldeno.lysn.domains;

public class BlockMenu {
    public static final String VIDEO = "video";
    public static final String FILE = "file";
    public static final String IMAGE = "image";
    public static final String PLACE = "place";
    public static final String AUDIO = "audio";
    public static final String CONTACT = "contact";
    public static final String VOTE = "vote";
    public static final String PUNG = "pung";
    public static final String LIVE = "live";
    public static final String INVITE = "invite";
    public static final String EMOJI = "emoji";

}
