/*
 * Result callback that casts the incoming object to List and then refreshes the stored
 * ItemListScreen. The list itself is not passed on, and a non-List object throws at the cast.
 */
package o;

import java.util.List;

public final class ListResultConsumer implements setOnStateDescriptionOnRAndAbove {
    private ItemListScreen target;

    public ListResultConsumer(ItemListScreen screen) {
        this.target = screen;
    }

    @Override
    public final void IconCompatParcelizer(Object obj) {
        ItemListScreen shopAdapter = target;
        List list = (List) obj;
        ItemListScreen.refresh(shopAdapter);
    }
}
