/*
 * Contract for adding and removing RegistryItem entries, as a register and unregister pair.
 */
package o;

public interface ItemRegistry {
    void register(RegistryItem item);

    void unregister(RegistryItem item);
}
