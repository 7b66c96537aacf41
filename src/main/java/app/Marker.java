/*
 * Empty interface with no members; implementing it adds a type but no behavior.
 */
package app;

public interface Marker {}
