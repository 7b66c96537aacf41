/*
 * Keeps four timing-function names in the static NAMES array; each instance's toString returns
 * "identity".
 */
package o;

public final class TimingFunctions {
    public static String[] NAMES;
    private String mName = "identity";

    static {
        new TimingFunctions();
        NAMES = new String[]{"standard", "accelerate", "decelerate", "linear"};
    }

    @Override
    public final String toString() {
        return this.mName;
    }
}
