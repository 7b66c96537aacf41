/*
 * Holds a reporter user index and an optional description for a post report. The two-argument
 * constructor requires the reporter index and accepts a null description.
 */
package com.soldeno.lysn.data.model.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RequestPostRedbellPost extends BaseRequest {
    public String reporterUserIdx;
    public String description;

    public final String getReporterUserIdx() {
        return this.reporterUserIdx;
    }

    public final String getDescription() {
        return this.description;
    }

    public RequestPostRedbellPost(String reporterUserIdx, String description) {
        super();
        if(reporterUserIdx == null)
            throw new java.lang.NullPointerException("");
        this.reporterUserIdx = reporterUserIdx;
        this.description = description;
    }

    public RequestPostRedbellPost() {
        super();
    }

    // Parameters whose bit is set in mask fall back to their defaults.
    public RequestPostRedbellPost(String reporterUserIdx, String description, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces description with null. The reporter index always passes through and is
        // still null-checked, and the marker is never read.
        this(reporterUserIdx, (mask & 2) != 0 ? null : description);
    }
}
