/*
 * A Random source paired with mutable float bounds and a nullable override for each bound.
 */
package o;

import java.util.Random;

public final class RandomSpec {

    public final Random random;
    public float minValue;
    public float maxValue;
    public Float minOverride;
    public Float maxOverride;

    public RandomSpec(Random random) {
        this.random = random;
    }
}
