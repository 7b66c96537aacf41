/*
 * Supplies the String from StringModule.INSTANCE through either the static provideString or get.
 * Both call the module again each time and throw NullPointerException if it returns null.
 */
package o;

public final class StringProvider implements ValueFactory {
    public static String provideString() {
        String read = StringModule.INSTANCE.provideString();
        if (read != null) {
            return read;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        String read = StringModule.INSTANCE.provideString();
        if (read != null) {
            return read;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
