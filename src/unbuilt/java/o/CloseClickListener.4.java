package o;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private AlbumFileListFragment fragment;
    CloseClickListener(AlbumFileListFragment k) {
        fragment = k;
    }

    @Override
    public final void onClick(View view) {
        // Forwards the close to the host. After onDestroy the listener is null and the click is
        // dropped.
        if(fragment.listener == null) return;
        fragment.listener.onClose();

    }
}
