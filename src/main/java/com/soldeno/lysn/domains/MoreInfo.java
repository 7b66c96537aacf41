/*
 * Describes one entry of a "more" menu: its id, action URL, badge count, icons, localized names,
 * type and whether a divider line is drawn. getMoreInfoName picks a display name from the
 * per-country name map, with built-in fallbacks. equals compares two entries field by field.
 */
package com.soldeno.lysn.domains;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;

public class MoreInfo {
    public static final String MORE_TYPE_MOVE = "0";
    public static final String MORE_TYPE_SUB_TITLE = "1";

    public static final int MORE_LINE_NONE = 0;
    public static final int MORE_LINE_USED = 1;

    String moreId;
    String actionUrl;
    Integer badge;
    String moreType = MORE_TYPE_MOVE;
    HashMap<String, String> icon;
    HashMap<String, String> name;
    int lineFlag = MORE_LINE_NONE;

    public String getMoreId() {
        return moreId;
    }

    /**
     * A missing badge is reported as 0, so callers never receive null.
     */
    public Integer getBadge() {
        return badge == null ? 0 : badge;
    }

    public HashMap<String, String> getIcon() {
        return icon;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public void setBadge(Integer badge) {
        this.badge = badge;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getMoreType() {
        return moreType;
    }

    /**
     * The name map is keyed by the default locale's country code, for example "US", and "default"
     * is tried second. Only when both miss, or the map is null, does the menu id choose a string
     * resource. An unknown id leaves the result null. context is used only in that last step.
     */
    public String getMoreInfoName(Context context) {
        String strMoreName = null;
        if (getName() != null) {
            HashMap<String, String> hashMap = getName();
            String country = Locale.getDefault().getCountry();
            strMoreName = hashMap.get(country);
            if (strMoreName == null)
                strMoreName = hashMap.get("default");
        }
        if (strMoreName == null) {
            // Fall back to built-in names for known menu ids
            if ("moreMenuSetting".equals(getMoreId())) {
                strMoreName = context.getString(2131756883);
            } else if ("moreMenuNotice".equals(getMoreId())) {
                strMoreName = context.getString(2131756874);
            } else if ("moreMenuEmoticon".equals(getMoreId())) {
                strMoreName = context.getString(2131755656);
            }
        }

        return strMoreName;
    }

    public boolean isUsedDivideLine() {
        return lineFlag == MORE_LINE_USED;
    }

    public void setLineFlag(int lineFlag) {
        this.lineFlag = lineFlag;
    }


    /**
     * Returns true only when moreId, badge, actionUrl, icon, name and moreType are each non-null
     * on both objects and equal, and the lineFlag values match. A null on either side gives false.
     */
    public boolean equals(MoreInfo object) {
        boolean b = false;
        if (object == null)
            return b;
        if (moreId != null && object.moreId != null && moreId.equals(object.moreId)) {
            if (badge != null && object.badge != null && badge.equals(object.badge)) {
                if (actionUrl != null && object.actionUrl != null && actionUrl.equals(object.actionUrl)) {
                    if (icon != null && object.icon != null && icon.equals(object.icon)) {
                        if (name != null && object.name != null && name.equals(object.name)) {
                            if (lineFlag != object.lineFlag)
                                return b;
                            if (moreType != null && object.moreType != null && moreType.equals(object.moreType)) {
                                b = true;
                            }
                        }
                    }
                }
            }
        }
        return b;
    }

}
