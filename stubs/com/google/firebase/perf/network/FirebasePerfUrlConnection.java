// Stand-in for Firebase Performance Monitoring's FirebasePerfUrlConnection (firebase-perf is not
// served): it measures nothing and hands the connection back unchanged.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
