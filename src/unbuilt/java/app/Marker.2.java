package app;

/**
 * Declares no members, so implementing it adds no behaviour or obligations.
 */
public interface Marker {}
