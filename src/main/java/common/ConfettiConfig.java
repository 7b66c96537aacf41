/*
 * Holds the settings for a confetti effect in five public, mutable fields and gives them value
 * semantics. toString prints all five, and equals and hashCode both use the same five fields, so
 * two configs with equal fields are equal and hash alike.
 */
package common;

public final class ConfettiConfig {
    /**
     * Each constructor leaves the fields at their initializer values, so a new config has fadeOut
     * false, accelerate and rotate true, timeToLive 2000 and delay 0.
     */
    public boolean fadeOut;
    public boolean accelerate = true;
    public boolean rotate = true;
    public long timeToLive = 2000;
    public long delay;

    private ConfettiConfig(boolean z, long j, boolean z2, boolean z3, long j2) {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfettiConfig(fadeOut=");
        sb.append(this.fadeOut);
        sb.append(", timeToLive=");
        sb.append(this.timeToLive);
        sb.append(", rotate=");
        sb.append(this.rotate);
        sb.append(", accelerate=");
        sb.append(this.accelerate);
        sb.append(", delay=");
        sb.append(this.delay);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int i = this.fadeOut ? 1 : 0;
        // Each long is folded to an int by XORing its high and low halves, then mixed in with the
        // 31 multiplier; for the defaults this gives 62001 after rotate and 59582992 at the end.
        long j = this.timeToLive;
        int i2 = (((i * 31) + ((int) (j ^ (j >>> 32)))) * 31) + (this.rotate ? 1 : 0);
        int i3 = this.accelerate ? 1 : 0;
        long j2 = this.delay;
        return (((i2 * 31) + i3) * 31) + ((int) ((j2 >>> 32) ^ j2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfettiConfig)) {
            return false;
        }
        ConfettiConfig confettiConfig = (ConfettiConfig) obj;
        if (this.fadeOut == confettiConfig.fadeOut && this.timeToLive == confettiConfig.timeToLive && this.rotate == confettiConfig.rotate && this.accelerate == confettiConfig.accelerate && this.delay == confettiConfig.delay) {
            return true;
        }
        return false;
    }

    public ConfettiConfig(byte b) {
        this(false, 2000, true, true, 0);
    }

    public ConfettiConfig() {
        this((byte) 0);
    }
}
