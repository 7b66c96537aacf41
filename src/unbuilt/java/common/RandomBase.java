/*
 * Adapts a java.util.Random, obtained from the subclass through random() on every call, to
 * RandomSource.
 */
package common;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
    public abstract Random random();

    @Override
    public final int nextBits(int bitCount) {
        // Upper bitCount bits of a random int, 0 when bitCount is 0
        return -bitCount >> 31 & (random().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextInt(int bound) {
        return random().nextInt(bound);
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }

    @Override
    public final float nextFloat() {
        return random().nextFloat();
    }
}
