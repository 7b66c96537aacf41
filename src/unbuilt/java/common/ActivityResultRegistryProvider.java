/*
 * Exposes a ResultRegistry through a single getter.
 */
package common;

public interface ActivityResultRegistryProvider {
    ResultRegistry getActivityResultRegistry();
}
