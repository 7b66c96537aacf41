/*
 * An applyThumbTint that also hands out its setCollapseContentDescription registry.
 */
package o;

public interface SavedStateRegistryOwner extends applyThumbTint {
    setCollapseContentDescription getSavedStateRegistry();
}
