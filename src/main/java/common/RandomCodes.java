package common;

import java.util.Random;

/** Random codes for the protector's guarded calls. */
public final class RandomCodes {
    public static final RandomCodes INSTANCE = new RandomCodes();
    private final Random random = new Random();

    private RandomCodes() {
    }

    public int nextCode() {
        return random.nextInt();
    }
}
