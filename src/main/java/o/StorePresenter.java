package o;

/**
 * The data of the store's live item header (layout store_live_item_header_view): the title its
 * binding (o/StoreLiveItemHeaderViewBinding) shows. Written from that binding.
 */
public class StorePresenter {
    public String title;
}
