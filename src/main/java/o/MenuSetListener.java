package o;

/**
 * Passes completion of MoimMenuEditFragment to the select fragment's callback. This is skipped once
 * the select fragment is destroyed.
 */
final class MenuSetListener implements MoimMenuEditFragment.OnMenuChangedListener {
    private MoimMenuEditFragment editFragment;
    private MoimMenuSelectFragment fragment;

    MenuSetListener(MoimMenuSelectFragment moimMenuSelectFragment, MoimMenuEditFragment editFragment) {
        this.fragment = moimMenuSelectFragment;
        this.editFragment = editFragment;
    }

    @Override
    public final void onMenuChanged() {
        if (!this.fragment.isDestroyed) {
            if (this.fragment.callback != null) {
                this.fragment.callback.onMenuSaved();
            }
            this.editFragment.getParentFragmentManager().popBackStack();
        }
    }
}
