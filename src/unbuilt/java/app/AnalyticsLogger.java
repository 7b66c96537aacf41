package app;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import o.getOsMetaDataItem;

/**
 * Wraps FirebaseAnalytics and cuts String values to maxValueLength. Calls do nothing while
 * firebaseAnalytics is null.
 */
final class AnalyticsLogger {
    public static final Companion companion = new Companion((byte) 0);
    // String values longer than this are cut before they are passed on.
    private static final int maxValueLength = 99;
    /**
     * Volatile so the double-checked locking in Companion sees a fully built instance.
     */
    private static volatile AnalyticsLogger instance;
    FirebaseAnalytics firebaseAnalytics;

    public static final void setInstance(AnalyticsLogger analyticsLogger) {
        instance = analyticsLogger;
    }

    public static final AnalyticsLogger getInstance() {
        return instance;
    }

    public final void setUserProperty(String key, String value) {
        getOsMetaDataItem.write(key, "");
        getOsMetaDataItem.write(value, "");
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            String saveValue = value;
            // A 150-character value is sent as its first 99 characters. Keys are never shortened.
            if (value.length() > maxValueLength) {
                saveValue = value.substring(0, maxValueLength);
                getOsMetaDataItem.MediaBrowserCompat$CustomActionResultReceiver(saveValue, "");
            }
            analytics.setUserProperty(key, saveValue);
        }
    }

    public final void logEvent(String key, Bundle bundle) {
        getOsMetaDataItem.write(key, "");
        Bundle params = bundle;
        if (params != null) {
            // Trimmed values are written back into the caller's Bundle. Non-String values pass
            // unchanged. A null bundle is still logged.
            for (String paramKey : params.keySet()) {
                Object value = params.get(paramKey);
                if (value instanceof String) {
                    String string = (String) value;
                    if (string.length() > maxValueLength) {
                        string = string.substring(0, maxValueLength);
                        getOsMetaDataItem.MediaBrowserCompat$CustomActionResultReceiver(string, "");
                    }
                    params.putString(paramKey, string);
                }
            }
        }
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent(key, params);
        }
    }

    public AnalyticsLogger() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The second check under the lock keeps two threads from each creating a logger. A new
         * logger has no FirebaseAnalytics until one is assigned.
         */
        public final AnalyticsLogger getInstance() {
            AnalyticsLogger instance = AnalyticsLogger.getInstance();
            if (instance == null) {
                synchronized (this) {
                    instance = AnalyticsLogger.getInstance();
                    if (instance == null) {
                        instance = new AnalyticsLogger();
                        AnalyticsLogger.setInstance(instance);
                    }
                }
            }
            return instance;
        }

        public Companion(byte b) {
            this();
        }
    }
}
