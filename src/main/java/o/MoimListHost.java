package o;

/**
 * The host of an o.MoimListFragment: the callback a host hands to the fragment's
 * constructor. In mode 1 (pick a moim) the fragment's row button calls onRemove with the picked
 * moim instead of joining it.
 */
public final class MoimListHost {
    private MoimListHost() {
    }

    public interface MoimItemListener {
        void onRemove(long moimIdx);
    }
}
