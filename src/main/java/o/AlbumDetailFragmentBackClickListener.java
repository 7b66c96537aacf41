package o;

final class AlbumDetailFragmentBackClickListener implements android.view.View.OnClickListener {
    private AlbumDetailFragment this$0;

    AlbumDetailFragmentBackClickListener(AlbumDetailFragment amoimalbumdetailfragment) {
        this$0 = amoimalbumdetailfragment;
    }

    @Override
    public void onClick(android.view.View view) {
        // Without a listener the button does nothing.
        if (this$0.listener == null) {
            return;
        }
        // In mode 1 the button leaves selection by going back to mode 0. From any other mode it
        // asks the listener to start selection.
        if (AlbumDetailFragment.getMode(this$0) == 1) {
            AlbumDetailFragment.setMode(this$0, 0);
        } else {
            this$0.listener.onClosed();
        }
    }
}
