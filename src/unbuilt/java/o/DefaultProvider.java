/*
 * A single shared Provider whose get returns ProviderDefaults.DEFAULT_VALUE; the private
 * constructor keeps INSTANCE the only instance.
 */
package o;

public final class DefaultProvider implements Provider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    private DefaultProvider() {
    }

    @Override
    public final ProviderValue get() {
        return ProviderDefaults.DEFAULT_VALUE;
    }
}
