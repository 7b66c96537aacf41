package com.soldeno.lysn.live.model;

public interface LiveTime {
    /**
     * Four-digit year, then two digits each for month, day, 24-hour hour, minute and second, with
     * no zone.
     */
    public static final String START_DATE_FORMAT = "yyyyMMddHHmmss";
    // the qualified name reaches the static $$INSTANCE through the field's type
    Companion Companion = LiveTime.Companion.$$INSTANCE;

    int getMaxStreamingMin();

    String getStartDate();

    final class Companion {
        static final Companion $$INSTANCE = new Companion();
        public static final String START_DATE_FORMAT = "yyyyMMddHHmmss";

        private Companion() {
        }
    }
}
