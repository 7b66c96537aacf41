/*
 * Subclasses LimitCacheSizeGlideModule, adding only a public no-argument constructor.
 */
package o;

class ItemInfo extends LimitCacheSizeGlideModule {
    public ItemInfo() {
        super();
    }
}
