/*
 * Adds nothing to NonActionItems; its constructor passes the resource source up.
 */
package o;

final class FlagActionItems extends NonActionItems {
    public FlagActionItems(final ResourceSource resources) {
        super(resources);
    }
}
