/*
 * Holds a selected flag, a position, an enabled flag and four edge values, and compares two
 * instances by all seven fields. equals and hashCode use the same fields, so equal instances hash
 * alike. The constructor is package-private, so code outside package o gets instances through
 * Builder.
 */
package o;

public final class ContentInsets {
    public int bottom;
    boolean enabled;
    public int end;
    int position;
    public boolean selected;
    public int start;
    public int top;

    ContentInsets(boolean selected, int position, boolean enabled, int start, int top, int end, int bottom) {
        this.selected = selected;
        this.position = position;
        this.enabled = enabled;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        ContentInsets insets = (ContentInsets)other;
        if (selected != insets.selected) {
            return false;
        }
        if (position != insets.position) {
            return false;
        }
        if (enabled != insets.enabled) {
            return false;
        }
        if (start != insets.start) {
            return false;
        }
        if (top != insets.top) {
            return false;
        }
        if (end != insets.end) {
            return false;
        }
        return bottom == insets.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, wrapping on overflow; for
        // example, only selected set to true gives 31^6 = 887503681.
        return 
 ((((((selected ? 1 : 0) * 31 + position) * 31 + (enabled ? 1 : 0)) * 31 + start) * 31 + top) * 31 + end) * 31 + bottom
;
    }

    public static final class Builder {
        boolean selected;
        boolean enabled;
        /**
         * Edges and position start at -1 and the flags at false, so build() on an untouched
         * Builder returns those values.
         */
        int start = -1;
        int top = -1;
        int end = -1;
        int bottom = -1;
        int position = -1;

        public final ContentInsets build() {
            return new ContentInsets(selected, position, enabled, start, top, end, bottom);
        }
    }
}
