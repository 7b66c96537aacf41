/*
 * Stores a set of requirements: network type, charging, idle, battery and storage flags, and
 * content URI triggers with an update delay and a maximum delay. A delay of -1 means unset.
 * Instances come from the no-argument constructor, the copy constructor, or the private
 * Builder-based constructor that the static DEFAULT uses. equals and hashCode cover the same eight
 * fields, so they stay consistent with each other.
 */
package o;

import android.os.Build;

public final class Constraints {
    public static final o.Constraints DEFAULT;
    public NetworkType requiredNetworkType;
    public long contentUpdateDelayMillis;
    public long contentMaxDelayMillis;
    public ContentUriTriggers contentUriTriggers;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;

    public Constraints() {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.contentUpdateDelayMillis = -1L;
        this.contentMaxDelayMillis = -1L;
        this.contentUriTriggers = new ContentUriTriggers();
    }

    /**
     * Copies the flags, network type and trigger set from other. contentUriTriggers is assigned by
     * reference, so both instances share one ContentUriTriggers object.
     */
    public Constraints(Constraints other) {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.contentUpdateDelayMillis = -1L;
        this.contentMaxDelayMillis = -1L;
        this.contentUriTriggers = new ContentUriTriggers();
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
    }

    private Constraints(Constraints.Builder builder) {
        this.requiredNetworkType = NetworkType.NOT_REQUIRED;
        this.contentUpdateDelayMillis = -1L;
        this.contentMaxDelayMillis = -1L;
        this.contentUriTriggers = new ContentUriTriggers();
        this.requiresCharging = builder.requiresCharging;
        // The builder's trigger set and delays are taken only at API level 24 and above. Below
        // that, the values set just above remain: an empty trigger set and -1 delays.
        int currentApiVersion = Build.VERSION.SDK_INT;
        this.requiresDeviceIdle = false;

        this.requiredNetworkType = builder.requiredNetworkType;
        this.requiresBatteryNotLow = builder.requiresBatteryNotLow;
        this.requiresStorageNotLow = builder.requiresStorageNotLow;
        if (currentApiVersion >= 24) {
            this.contentUriTriggers = builder.contentUriTriggers;
            this.contentUpdateDelayMillis = builder.contentUpdateDelayMillis;
            this.contentMaxDelayMillis = builder.contentMaxDelayMillis;
        }

    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Constraints.class == o.getClass()) {
            Constraints that = (Constraints)o;
            if (this.requiresCharging != that.requiresCharging) {
                return false;
            } else if (this.requiresDeviceIdle != that.requiresDeviceIdle) {
                return false;
            } else if (this.requiresBatteryNotLow != that.requiresBatteryNotLow) {
                return false;
            } else if (this.requiresStorageNotLow != that.requiresStorageNotLow) {
                return false;
            } else if (this.contentUpdateDelayMillis != that.contentUpdateDelayMillis) {
                return false;
            } else if (this.contentMaxDelayMillis != that.contentMaxDelayMillis) {
                return false;
            } else if (this.requiredNetworkType != that.requiredNetworkType) {
                return false;
            } else {
                // Trigger sets are compared last, with their own equals, after the cheaper
                // primitive and enum checks.
                return this.contentUriTriggers.equals(that.contentUriTriggers);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.requiredNetworkType.hashCode();
        result = 31 * result + (this.requiresCharging ? 1 : 0);
        result = 31 * result + (this.requiresDeviceIdle ? 1 : 0);
        result = 31 * result + (this.requiresBatteryNotLow ? 1 : 0);
        result = 31 * result + (this.requiresStorageNotLow ? 1 : 0);
        // The long is folded into an int by XORing its high and low halves. For the unset delay
        // -1L this gives 0xFFFFFFFF00000000, which casts to 0, so a default delay adds nothing
        // beyond the multiply.
        result = 31 * result + (int)(this.contentUpdateDelayMillis ^ this.contentUpdateDelayMillis >>> 32);
        result = 31 * result + (int)(this.contentMaxDelayMillis ^ this.contentMaxDelayMillis >>> 32);
        result = 31 * result + this.contentUriTriggers.hashCode();
        return result;
    }

    static {
        // DEFAULT is built from an untouched Builder, so it holds the builder's defaults after the
        // API-level check.
        Constraints.Builder builder = new Constraints.Builder();
        DEFAULT = new Constraints(builder);
    }

    /**
     * Collects the values that the private constructor reads. Its defaults match those of the
     * no-argument Constraints constructor.
     */
    public static final class Builder {
        boolean requiresCharging;
        boolean requiresDeviceIdle;
        NetworkType requiredNetworkType;
        boolean requiresBatteryNotLow;
        boolean requiresStorageNotLow;
        long contentUpdateDelayMillis;
        long contentMaxDelayMillis;
        ContentUriTriggers contentUriTriggers;

        public Builder() {
            this.requiresCharging = false;
            this.requiresDeviceIdle = false;
            this.requiredNetworkType = NetworkType.NOT_REQUIRED;
            this.requiresBatteryNotLow = false;
            this.requiresStorageNotLow = false;
            this.contentUpdateDelayMillis = -1L;
            this.contentMaxDelayMillis = -1L;
            this.contentUriTriggers = new ContentUriTriggers();
        }
    }
}
