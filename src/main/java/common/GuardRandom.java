package common;

import java.util.Random;

/** The random source of the protector's guarded calls. */
public final class GuardRandom {
    public static final GuardRandom INSTANCE = new GuardRandom();
    private final Random random = new Random();

    private GuardRandom() {
    }

    public int nextInt() {
        return random.nextInt();
    }
}
