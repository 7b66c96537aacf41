package o;

/**
 * The handler of the store's live item header: o/StoreLiveItemHeaderViewBinding calls onHeaderClick
 * when the header is tapped. Written from that binding.
 */
public interface StoreLiveItemHeaderViewModel {
    void onHeaderClick();
}
