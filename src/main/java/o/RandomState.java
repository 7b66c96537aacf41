/*
 * Groups a required Random source with public float and double fields that callers read and write
 * directly; the constructor starts floatValue at -1, max at 1 and step at 0.2, and the rest keep
 * their zero or null defaults.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Random;

public final class RandomState {
    public double doubleValue;

    public float currentFloat;

    public float floatValue;

    public float max;

    public final Random random;

    public Double boxedDouble;

    public Float boxedFloat;

    public float step;

    public RandomState(Random random) {
        Intrinsics.checkNotNullParameter(random, "");
        this.random = random;
        this.floatValue = -1.0f;
        this.max = 1.0f;
        this.step = 0.2f;
    }

}
