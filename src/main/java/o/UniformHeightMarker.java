/*
 * Declares no members, so implementing it merely tags a type.
 */
package o;

public interface UniformHeightMarker {}
