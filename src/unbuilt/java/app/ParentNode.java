/*
 * Declares a marker interface that adds no members to Parent.
 */
package app;

public interface ParentNode extends Parent { }
