/*
 * Defines the named status strings for a live and the single accessor that returns the current
 * status. The same strings appear as interface fields and again on a companion, so Java callers
 * can use either form.
 */
package com.soldeno.lysn.live.model;

public interface LiveState {

    /**
     * Interface fields are implicitly public, static and final, so each is a compile-time
     * constant, and the companion's copies hold the same text.
     */
    String NONE = "NONE";
    String STATUS_CONNECT = "CONNECT";
    String STATUS_END = "END";
    String STATUS_PENDING = "PENDING";
    String STATUS_PLAY = "PLAY";
    String STATUS_PREPARE = "PREPARE";
    String STATUS_READY = "READY";
    String STATUS_READY_PENDING = "READY_PENDING";
    String STATUS_SET_OPTION = "SET_OPTION";
    // the qualified name reaches the static $$INSTANCE through the field's type
    Companion Companion = LiveState.Companion.$$INSTANCE;
    /**
     * Returns the status as a plain String, so comparisons against the constants above must use
     * equals, not reference identity.
     */
    String getLiveStatus();

    final class Companion {
        /**
         * The private constructor below leaves this as the only instance, and the interface's
         * Companion field points to it.
         */
        static final Companion $$INSTANCE = new Companion();
        public static final String NONE = "NONE";
        public static final String STATUS_CONNECT = "CONNECT";
        public static final String STATUS_END = "END";
        public static final String STATUS_PENDING = "PENDING";
        public static final String STATUS_PLAY = "PLAY";
        public static final String STATUS_PREPARE = "PREPARE";
        public static final String STATUS_READY = "READY";
        public static final String STATUS_READY_PENDING = "READY_PENDING";
        public static final String STATUS_SET_OPTION = "SET_OPTION";

        private Companion() {
        }
    }
}
