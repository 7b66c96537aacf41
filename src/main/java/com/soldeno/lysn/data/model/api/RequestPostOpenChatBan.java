/*
 * Wraps the list of target identifiers for an open chat ban request; the list is held by
 * reference, with no setter or null check.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostOpenChatBan extends BaseRequest {
    public List<String> targets;

    public RequestPostOpenChatBan(List<String> targets) {
        this.targets = targets;
    }

    public final List<String> getTargets() {
        return this.targets;
    }

    public RequestPostOpenChatBan() {}
}
