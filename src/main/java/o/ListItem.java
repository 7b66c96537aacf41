package o;

/**
 * An item that a list or a pager holds (o.MediaPickerActivity's pages are ListItems).
 */
public interface ListItem {
}
