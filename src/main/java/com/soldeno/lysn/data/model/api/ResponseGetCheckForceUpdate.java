/*
 * Holds the nested version table from the force update check and decides from it whether the
 * installed app is older than the required build, which only needForceUpdate reads, along one
 * fixed path of three keys.
 */
package com.soldeno.lysn.data.model.api;

import com.soldeno.lysn.domains.ForceUpdateVersion;

import java.util.Map;

import util.AppInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseGetCheckForceUpdate extends BaseResponse {
    public static final int $stable = 8;
    private Map<String, ? extends Map<String, ? extends Map<String, ForceUpdateVersion>>> data;

    /**
     * Returns the same map object as the field, cast through a raw Map to the type without
     * wildcards; nothing is copied.
     */
    public final Map<String, Map<String, Map<String, ForceUpdateVersion>>> getData() {
        return (Map<String, Map<String, Map<String, ForceUpdateVersion>>>) (Map) this.data;
    }

    public final void setData(Map<String, ? extends Map<String, ? extends Map<String, ForceUpdateVersion>>> map) {
        this.data = map;
    }

    public final boolean needForceUpdate() {
        ForceUpdateVersion version;
        Map<String, ? extends Map<String, ? extends Map<String, ForceUpdateVersion>>> map = this.data;
        boolean needForce = false;
        Map<String, ? extends Map<String, ForceUpdateVersion>> platforms;
        // Any missing level (null data, or no "0", "google" or "global" entry) leaves needForce
        // false.
        if (!(map == null || (platforms = map.get("0")) == null)) {
            Map<String, ForceUpdateVersion> map2 = platforms.get("google");
            if (map2 != null && (version = map2.get("global")) != null) {
                int realVersion = version.getVersionInt();
                Integer num = AppInfo.getAppVersion();
                // Throws NullPointerException when the app version is null, so the version must be
                // known before this is called.
                Intrinsics.checkNotNullExpressionValue(num, "");
                // Strictly greater: a required 120 against an installed 118 gives true, while 120
                // against 120 gives false.
                needForce = realVersion > ((Number) num).intValue();
            }
        }
        return needForce;
    }
}
