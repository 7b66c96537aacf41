package o;

/**
 * The handler of the store's live item header: o/StoreLiveItemHeaderViewBinding calls onHeaderClick
 * when the header is tapped. P4, written in session 5 from that binding.
 */
public interface StoreLiveItemHeaderViewModel {
    void onHeaderClick();
}
