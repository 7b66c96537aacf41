package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;
import com.soldeno.lysn.domains.SettingsInfo;
import java.util.HashMap;
import util.AppContextHolder;

/**
 * Holds server-supplied storage and CDN settings in one private preference file. An in-memory map
 * sits in front of it, and a non-null entry in that map wins over the file.
 */
public class ManageSetting {

    /**
     * saveSettings and every getter use this one file name. Changing it leaves existing stored
     * values unreachable.
     */
    private static final String SETTING_PREF = "bubblesports";

    private HashMap<String, String> settingsCache;


    private static ManageSetting instance = null;

    private static int branchCounter;
    private static int branchState;

    private String awsS3SecretKey;
    private String awsMoimPostsBucket;
    private String awsS3AccessKeyId;
    private String awsProfileHost;
    private String awsProfileCdn;
    private String awsFileboxBucket;
    private String awsProfileBucket;



    /////////////////////
    //
    // SETTING
    // 설정 관련 저장 부분.
    //
    ////////////////////


    public final void saveSettings(SettingsInfo settingsInfo){
        // Without an app context the call does nothing at all, so neither the cache nor the
        // preference file gets the new values.
        if(AppContextHolder.getAppContext() == null){
            return;
        }
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // A null field is skipped, so the earlier value stays in both the cache and the file. A
        // save can only add or replace keys, never clear them.
        if(settingsInfo.AWS_S3_ACCESS_KEY_ID != null){
            // The cache is written at the same time as the editor. Because apply() writes to disk
            // in the background, getters can see the new value only through the cache.
            settingsCache.put("AWS_S3_ACCESS_KEY_ID", settingsInfo.AWS_S3_ACCESS_KEY_ID);
            editor.putString("AWS_S3_ACCESS_KEY_ID", settingsInfo.AWS_S3_ACCESS_KEY_ID);
        }
        if(settingsInfo.AWS_S3_SECRET_KEY != null){
            settingsCache.put("AWS_S3_SECRET_KEY", settingsInfo.AWS_S3_SECRET_KEY);
            editor.putString("AWS_S3_SECRET_KEY", settingsInfo.AWS_S3_SECRET_KEY);
        }
        if(settingsInfo.AWS_PROFILE_BUCKET != null){
            settingsCache.put("AWS_PROFILE_BUCKET", settingsInfo.AWS_PROFILE_BUCKET);
            editor.putString("AWS_PROFILE_BUCKET", settingsInfo.AWS_PROFILE_BUCKET);
        }
        if(settingsInfo.AWS_PROFILE_HOST != null){
            settingsCache.put("AWS_PROFILE_HOST", settingsInfo.AWS_PROFILE_HOST);
            editor.putString("AWS_PROFILE_HOST", settingsInfo.AWS_PROFILE_HOST);
        }
        if(settingsInfo.DONTALK_CDN != null){
            // The source field and the stored key have different names. Getters must read
            // "AWS_PROFILE_CDN", not the field name. The same applies to the other CDN keys below.
            settingsCache.put("AWS_PROFILE_CDN", settingsInfo.DONTALK_CDN);
            editor.putString("AWS_PROFILE_CDN", settingsInfo.DONTALK_CDN);
        }

        if(settingsInfo.AWS_FILEBOX_BUCKET != null){
            settingsCache.put("AWS_FILEBOX_BUCKET", settingsInfo.AWS_FILEBOX_BUCKET);
            editor.putString("AWS_FILEBOX_BUCKET", settingsInfo.AWS_FILEBOX_BUCKET);
        }
        if(settingsInfo.DONTALK_FILEBOX_CDN != null){
            settingsCache.put("AWS_FILEBOX_CDN", settingsInfo.DONTALK_FILEBOX_CDN);
            editor.putString("AWS_FILEBOX_CDN", settingsInfo.DONTALK_FILEBOX_CDN);
        }

        if(settingsInfo.WIBEE_MOIM_POSTS_CDN != null){
            settingsCache.put("AWS_MOIM_POSTS_CDN", settingsInfo.WIBEE_MOIM_POSTS_CDN);
            editor.putString("AWS_MOIM_POSTS_CDN", settingsInfo.WIBEE_MOIM_POSTS_CDN);
        }
        if(settingsInfo.AWS_MOIMPOSTS_BUCKET != null){
            settingsCache.put("AWS_MOIM_POSTS_BUCKET", settingsInfo.AWS_MOIMPOSTS_BUCKET);
            editor.putString("AWS_MOIM_POSTS_BUCKET", settingsInfo.AWS_MOIMPOSTS_BUCKET);
        }

        if(settingsInfo.AWS_HOST != null){
            settingsCache.put("AWS_HOST", settingsInfo.AWS_HOST);
            editor.putString("AWS_HOST", settingsInfo.AWS_HOST);
        }

        if(settingsInfo.AWS_CALENDAR_BUCKET != null){
            settingsCache.put("AWS_CALENDAR_BUCKET", settingsInfo.AWS_CALENDAR_BUCKET);
            editor.putString("AWS_CALENDAR_BUCKET", settingsInfo.AWS_CALENDAR_BUCKET);
        }
        if(settingsInfo.CALENDAR_CDN != null){
            settingsCache.put("AWS_CALENDAR_CDN", settingsInfo.CALENDAR_CDN);
            editor.putString("AWS_CALENDAR_CDN", settingsInfo.CALENDAR_CDN);
        }

        // This key goes only to the file, never to the cache.
        if(settingsInfo.HELP_EMAIL != null){
            editor.putString("HELP_EMAIL", settingsInfo.HELP_EMAIL);
        }

        // Unlike the string fields, these three ints are written on every save.
        editor.putInt("TRANSLATE_WAY_CUSTOM", settingsInfo.transChatSetting);
        editor.putInt("TRANSLATE_WAY_MOIM", settingsInfo.transMoimSetting);
        editor.putInt("TRANSLATE_WAY_BUBBLE", settingsInfo.transBubbleSetting);

        editor.apply();
    }



    public final String getAwsS3AccessKeyId(Context context) {
        if(context == null){
            return "";
        }
        String value;
        // A missing preference is cached as "". Later calls then hit the cache and never re-read
        // the file until saveSettings puts a new value. The bucket and host getters below follow
        // the same rule.
        if (settingsCache.get("AWS_S3_ACCESS_KEY_ID") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_S3_ACCESS_KEY_ID", "");
            settingsCache.put("AWS_S3_ACCESS_KEY_ID", value);
        } else {
            value = settingsCache.get("AWS_S3_ACCESS_KEY_ID");
        }
        return value;
    }


    public final String getAwsS3SecretKey(Context context) {
        if(context == null){
            return "";
        }
        String value;
        if (settingsCache.get("AWS_S3_SECRET_KEY") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_S3_SECRET_KEY", "");
            settingsCache.put("AWS_S3_SECRET_KEY", value);
        } else {
            value = settingsCache.get("AWS_S3_SECRET_KEY");
        }
        return value;
    }



    public final String getAwsProfileBucket() {
        // This is checked before the context, so a cached value is returned even when the app
        // context is gone.
        if(settingsCache.get("AWS_PROFILE_BUCKET") != null) {
            return settingsCache.get("AWS_PROFILE_BUCKET");
        }
        // It uses the app-wide context rather than a parameter, so callers need no Context.
        if(AppContextHolder.getAppContext() == null){
            return "";
        }
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString("AWS_PROFILE_BUCKET", "");
        settingsCache.put("AWS_PROFILE_BUCKET", value);
        return value;
    }


    public final String getAwsProfileHost(Context context) {
        if(context == null){
            return "";
        }
        String value;
        if (settingsCache.get("AWS_PROFILE_HOST") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_PROFILE_HOST", "");
            settingsCache.put("AWS_PROFILE_HOST", value);
        } else {
            value = settingsCache.get("AWS_PROFILE_HOST");
        }
        return value;
    }

    public final String getAwsProfileCdn(Context context) {
        if(context == null){
            // The CDN getters return null without a context, while the bucket and host getters
            // return "". Callers must handle each case differently.
            return null;
        }
        String value;
        if (settingsCache.get("AWS_PROFILE_CDN") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            // Unlike the bucket getters, a missing key here yields null and nothing is cached, so
            // the file is read again on every call until a value exists.
            value = sharedPreferences.getString("AWS_PROFILE_CDN", null);
            if(value != null) {
                settingsCache.put("AWS_PROFILE_CDN", value);
            }
        } else {
            value = settingsCache.get("AWS_PROFILE_CDN");
        }
        // A stored empty string is cached but still reported as null. Callers of the CDN getters
        // only ever get null or a non-empty string, never "".
        if(value != null && value.length() > 0){
            return value;
        } else {
            return null;
        }
    }



    public final String getAwsFileboxBucket(Context context) {
        if(context == null){
            return "";
        }
        String value;
        if (settingsCache.get("AWS_FILEBOX_BUCKET") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_FILEBOX_BUCKET", "");
            settingsCache.put("AWS_FILEBOX_BUCKET", value);
        } else {
            value = settingsCache.get("AWS_FILEBOX_BUCKET");
        }
        return value;
    }


    private String getAwsFileboxCdn(Context context) {
        if(context == null){
            return null;
        }
        String value;
        if (settingsCache.get("AWS_FILEBOX_CDN") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_FILEBOX_CDN", null);
            if(value != null) {
                settingsCache.put("AWS_FILEBOX_CDN", value);
            }
        } else {
            value = settingsCache.get("AWS_FILEBOX_CDN");
        }
        if(value != null && value.length() > 0){
            return value;
        } else {
            return null;
        }
    }



    public final String getAwsMoimPostsBucket(Context context) {
        if(context == null) {
            return "";
        }
        String value;
        if (settingsCache.get("AWS_MOIM_POSTS_BUCKET") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_MOIM_POSTS_BUCKET", "");
            settingsCache.put("AWS_MOIM_POSTS_BUCKET", value);
        } else {
            value = settingsCache.get("AWS_MOIM_POSTS_BUCKET");
        }
        return value;
    }




    public final String getAwsMoimPostsCdn(Context context) {
        if(context == null){
            return null;
        }
        String value;
        if (settingsCache.get("AWS_MOIM_POSTS_CDN") == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SETTING_PREF, Context.MODE_PRIVATE);
            value = sharedPreferences.getString("AWS_MOIM_POSTS_CDN", null);
            if(value != null) {
                settingsCache.put("AWS_MOIM_POSTS_CDN", value);
            }
        } else {
            value = settingsCache.get("AWS_MOIM_POSTS_CDN");
        }
        if(value != null && value.length() > 0){
            return value;
        } else {
            return null;
        }
    }



}
