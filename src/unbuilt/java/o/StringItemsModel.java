package o;

/**
 * items is final and set once in the constructor, so it is never replaced.
 */
public final class StringItemsModel extends drawableHotspotChanged {
    final setOffStateDescriptionOnRAndAbove<String> items;

    public StringItemsModel() {
        super();
        items = new setOffStateDescriptionOnRAndAbove<String>();
    }
}
