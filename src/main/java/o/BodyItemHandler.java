package o;

/**
 * Told when a row of the store's live item body is tapped (o/StoreLiveItemBodyViewBinding).
 * Written in session 5 (H6) from that binding.
 */
public interface BodyItemHandler {
    void onItemClick(BodyItem item);
}
