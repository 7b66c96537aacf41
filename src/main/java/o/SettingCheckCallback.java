package o;

/**
 * What o.VoucherListFragment does once its setting check (o.SettingCheckHelper) has passed: it loads
 * the list again, while the screen can still take updates. Written from that caller (the class
 * stands nowhere in the first commit).
 */
final class SettingCheckCallback implements Runnable {
    private final VoucherListFragment fragment;

    SettingCheckCallback(VoucherListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!this.fragment.isUnavailable()) {
            this.fragment.loadVouchers(true);
        }
    }
}
