package o;

/**
 * Marker interface with no members; onAttach only casts the component to it.
 */
public interface FragmentInjector {
}
