package common;

import java.util.Random;

/** Fresh random keys for the protector's guarded calls. */
public final class GuardKeys {
    private static final Random RANDOM = new Random();

    private GuardKeys() {
    }

    public static int next() {
        return RANDOM.nextInt();
    }
}
