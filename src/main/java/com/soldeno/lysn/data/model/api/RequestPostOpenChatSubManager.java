/*
 * Wraps a list of candidate identifiers for an open chat sub-manager request; the list is held by
 * reference, with no null check or setter.
 */
package com.soldeno.lysn.data.model.api;

import java.util.List;

public final class RequestPostOpenChatSubManager extends BaseRequest {
    public List<String> candidates;

    public RequestPostOpenChatSubManager(List<String> candidates) {
        this.candidates = candidates;
    }

    public final List<String> getCandidates() {
        return this.candidates;
    }

    public RequestPostOpenChatSubManager() {}
}
