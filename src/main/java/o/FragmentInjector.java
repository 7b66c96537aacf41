package o;

/**
 * Marker interface with no members; onAttach only casts the component to it. It is the face of the
 * fragment component, so it is every Hilt fragment's injector type (the live store's sheets in
 * o/LiveItemStore.kt cast the component to theirs).
 */
public interface FragmentInjector extends LiveItemSelectFragment_GeneratedInjector, StoreWaitFragment_GeneratedInjector {
}
