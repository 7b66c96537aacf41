// Stand-in for Firebase Performance Monitoring's NetworkRequestMetricBuilder (firebase-perf is not
// served): a metric that is never sent, so the values set on it are not kept.
package com.google.firebase.perf.metrics;

public class NetworkRequestMetricBuilder {

    public NetworkRequestMetricBuilder setRequestPayloadBytes(long bytes) {
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToRequestCompletedMicros(long micros) {
        return this;
    }

    public NetworkRequestMetricBuilder setTimeToResponseCompletedMicros(long micros) {
        return this;
    }
}
