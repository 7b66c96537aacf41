/*
 * Subtype of ResultCallback that adds no members of its own.
 */
package o;

import common.ResultCallback;

public interface LiveCallback<V> extends ResultCallback<V> {
}
