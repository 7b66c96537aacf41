package o;

/**
 * Passes completion of MoimMenuSetFragment to the select fragment's callback. This is skipped once
 * the select fragment is destroyed.
 */
final class MenuSetListener implements MoimMenuSetFragment.OnMenuSetListener {
    private MoimMenuSetFragment editFragment;
    private MoimMenuSelectFragment fragment;

    MenuSetListener(MoimMenuSelectFragment moimMenuSelectFragment, MoimMenuSetFragment menuSetFragment) {
        this.fragment = moimMenuSelectFragment;
        this.editFragment = menuSetFragment;
    }

    @Override
    public final void onMenuSet() {
        if (!this.fragment.isDestroyed) {
            if (this.fragment.callback != null) {
                this.fragment.callback.onMenuSaved();
            }
            this.editFragment.MediaBrowserCompat$MediaItem();
        }
    }
}
