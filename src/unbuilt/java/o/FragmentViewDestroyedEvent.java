/*
 * Marker event type with no members of its own beyond BaseEvent.
 */
package o;

public final class FragmentViewDestroyedEvent extends BaseEvent
{
}
