/*
 * Immutable value pairing an integer dp size with a nonzero mass; equals and hashCode compare both
 * fields, so equal pairs act as the same key in sets and maps.
 */
package o;

public final class Size {
    public final int sizeInDp;
    public final float mass;

    public Size() {
        // Defaults to 16 dp with mass 5.
        this(16, 5.0f);
    }

    public Size(int i, float f) {
        this.sizeInDp = i;
        this.mass = f;
        // A zero mass is rejected here; -0.0f also fails because it equals 0.0f, while NaN passes
        // because NaN != 0 is true.
        if (!(this.mass != 0.0f)) {
            StringBuilder append = new StringBuilder().append("mass=").append(this.mass).append(" must be != 0");
            throw new IllegalArgumentException(append.toString().toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Size)) {
                return false;
            }
            Size size = (Size) obj;
            if (!(this.sizeInDp == size.sizeInDp)) {
                return false;
            }
            // Float.compare treats NaN as equal to itself, which keeps equals consistent with
            // floatToIntBits in hashCode.
            if (!(Float.compare(this.mass, size.mass) == 0)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: sizeInDp 16 and mass 5.0f give 496 plus the IEEE bits of 5.0f (1084227584), so
        // 1084228080; larger sums wrap silently.
        int i = this.sizeInDp * 31;
        return i + Float.floatToIntBits(this.mass);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("Size(sizeInDp=").append(this.sizeInDp).append(", mass=");
        StringBuilder append2 = append.append(this.mass).append(")");
        return append2.toString();
    }
}
