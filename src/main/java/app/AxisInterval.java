/*
 * Holds the min/max range of one axis, set either explicitly through define or from a default
 * through setFallback. Integer.MIN_VALUE marks an unset bound, and such an argument leaves the
 * current minValue or maxValue as it is.
 */
package app;

class AxisInterval {
    boolean defined = false;
    int definedMax = Integer.MIN_VALUE;
    int definedMin = Integer.MIN_VALUE;
    int fallbackMax = 0;
    int fallbackMin = 0;
    int maxValue = 0;
    int minValue = 0;
    boolean reversed = false;

    public final void define(int min, int max) {
        this.definedMin = min;
        this.definedMax = max;
        this.defined = true;
        // When reversed, the ends are swapped: define(10, 2) gives minValue 2 and maxValue 10.
        if (this.reversed) {
            if (max != Integer.MIN_VALUE) {
                this.minValue = max;
            }
            if (min != Integer.MIN_VALUE) {
                this.maxValue = min;
                return;
            }
            return;
        }
        if (min != Integer.MIN_VALUE) {
            this.minValue = min;
        }
        if (max != Integer.MIN_VALUE) {
            this.maxValue = max;
        }
    }

    /**
     * Ignores reversed and clears defined, but keeps definedMin and definedMax.
     */
    public final void setFallback(int min, int max) {
        this.defined = false;
        if (min != Integer.MIN_VALUE) {
            this.fallbackMin = min;
            this.minValue = min;
        }
        if (max != Integer.MIN_VALUE) {
            this.fallbackMax = max;
            this.maxValue = max;
        }
    }
}
