package com.soldeno.lysn.domains;

/**
 * The settings the server hands the app: storage buckets and hosts, the content delivery hosts,
 * the help address, and how chats, communities and bubbles are translated.
 */
public class SettingsInfo {
    public String AWS_S3_ACCESS_KEY_ID;
    public String AWS_S3_SECRET_KEY;
    public String AWS_PROFILE_BUCKET;
    public String AWS_PROFILE_HOST;
    public String DONTALK_CDN;
    public String AWS_FILEBOX_BUCKET;
    public String DONTALK_FILEBOX_CDN;
    public String WIBEE_MOIM_POSTS_CDN;
    public String AWS_MOIMPOSTS_BUCKET;
    public String AWS_HOST;
    public String AWS_CALENDAR_BUCKET;
    public String CALENDAR_CDN;
    public String HELP_EMAIL;
    public int transChatSetting;
    public int transMoimSetting;
    public int transBubbleSetting;
}
