/*
 * A ChildItem that is never active and only carries a ChildHandle. When LiveInfo.isEnabled(), it
 * prints as the handle formatted with "New"; otherwise it prints as the default Object string.
 */
package common;

public final class PlaceholderChildItem implements ChildItem {
    final ChildHandle childHandle;

    @Override
    public final boolean isActive() {
        return false;
    }

    public PlaceholderChildItem(ChildHandle childHandle) {
        this.childHandle = childHandle;
    }

    @Override
    public final ChildHandle getChildHandle() {
        return this.childHandle;
    }

    @Override
    public final String toString() {
        if (LiveInfo.isEnabled()) {
            return this.childHandle.format("New");
        }
        return super.toString();
    }
}
