// Stand-in for Firebase Performance Monitoring's NetworkRequestMetricBuilderUtil (firebase-perf is
// not served): metrics are never sent, so an error is not recorded.
package com.google.firebase.perf.network;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;

public final class NetworkRequestMetricBuilderUtil {

    private NetworkRequestMetricBuilderUtil() {
    }

    public static void logError(NetworkRequestMetricBuilder builder) {
    }
}
