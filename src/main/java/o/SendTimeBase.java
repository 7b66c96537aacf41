/*
 * Empty public base class that CharComparator extends.
 */
package o;

public class SendTimeBase {
}
