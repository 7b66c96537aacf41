/*
 * Lets an implementer expose a default ViewModelHolder.Factory.
 */
package o;

public interface FactoryOwner {
    ViewModelHolder.Factory getDefaultViewModelProviderFactory();
}
