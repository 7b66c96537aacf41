/*
 * Back click handler with two steps: in mode 1 a click returns the fragment to mode 0, and in any
 * other mode it reports closing to the fragment's listener.
 */
package o;

final class AlbumDetailFragmentBackClickListener implements android.view.View.OnClickListener {
    private AlbumDetailFragment fragment;

    AlbumDetailFragmentBackClickListener(AlbumDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.view.View view) {
        // With no listener set, the click does nothing, even in mode 1.
        if (fragment.listener == null) {
            return;
        }
        if (AlbumDetailFragment.getMode(fragment) == 1) {
            AlbumDetailFragment.setMode(fragment, 0);
        } else {
            fragment.listener.onClosed();
        }
    }
}
