package common

/**
 * Whether the live player runs in low-latency mode (a live setting, off unless it was turned on):
 * it then retries sooner and does not count an idle player as a network error.
 */
fun isLowLatencyEnabled(): Boolean =
    LivePreferences.getInstance().preferences.getBoolean("low_latency", false)
