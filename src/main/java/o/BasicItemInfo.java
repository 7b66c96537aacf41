/*
 * Concrete ItemInfo subclass that adds no fields or behavior of its own.
 */
package o;

class BasicItemInfo extends ItemInfo
{
    public BasicItemInfo() {
    }
}
