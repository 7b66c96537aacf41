/*
 * Plain public-field holder of two strings and two integers that default to 0.
 */
package com.soldeno.lysn.domains;

public class AppVersionInfo {
    public String android_ver;
    public Integer android_num = 0;
    public Integer android_fu_num = 0;
    public String google_store_url;
}
