/*
 * Marker subtype of CancellationException that adds no fields, constructors or methods.
 */
package app;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {}
