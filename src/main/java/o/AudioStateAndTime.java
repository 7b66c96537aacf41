/*
 * Immutable value that bundles a position, a state and a time, with equality and hashing over all
 * three fields. Two instances are equal only when every field matches, so it can serve as a map
 * key or a change check.
 */
package o;

public final class AudioStateAndTime {
    public final int position;
    public final int state;
    public final long time;

    static {
        new Marker((byte) 0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public AudioStateAndTime(int position, int state, long time) {
        this.position = position;
        this.state = state;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioStateAndTime)) {
            return false;
        }
        AudioStateAndTime audioStateAndTime = (AudioStateAndTime) obj;
        if (this.position != audioStateAndTime.position) {
            return false;
        }
        if (this.state != audioStateAndTime.state) {
            return false;
        }
        return this.time == audioStateAndTime.time;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix, with time folded by XOR of its high and low 32 bits.
        // For example, position 1, state 2, time 0 gives (1*31+2)*31+0 = 1023.
        return (((this.position * 31) + this.state) * 31) + (int) (this.time ^ (this.time >>> 32));
    }

    @Override
    public final String toString() {
        return "AudioStateAndTime(position=" + this.position + ", state=" + this.state + ", time=" + this.time + ')';
    }
}
