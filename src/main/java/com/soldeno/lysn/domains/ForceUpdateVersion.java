/*
 * Wraps a version value of any type, null by default, and turns it into an int through
 * AppInfo.parseVersion when asked.
 */
package com.soldeno.lysn.domains;

import util.AppInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForceUpdateVersion {
    public static final int $stable = 8;
    private final Object version;

    public ForceUpdateVersion() {
        this((Object) null, 1, (DefaultConstructorMarker) null);
    }

    public ForceUpdateVersion(Object version) {
        this.version = version;
    }

    public ForceUpdateVersion(Object version, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : version);
    }

    public final Object getVersion() {
        return this.version;
    }

    /**
     * The value is parsed again on each call rather than cached; what a null or unparsable version
     * gives depends on AppInfo.parseVersion.
     */
    public final int getVersionInt() {
        return AppInfo.parseVersion(this.version);
    }
}
