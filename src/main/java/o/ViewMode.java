/*
 * Empty type with no members; ReflectiveActivity's listener casts its generated component to it.
 */
package o;

public interface ViewMode {
}
