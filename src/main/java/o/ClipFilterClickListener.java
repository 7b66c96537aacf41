package o;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import common.AppUtils;

/**
 * Opens the background preview (o.ChatRoomBackgroundFragment) with the current clip. Confirming continues to
 * loadImage, and cancelling reports onReady. (The first commit's piece o/FilterClickListener.2, the cropper's
 * filter listener, under a name of its own.)
 */
final class ClipFilterClickListener implements View.OnClickListener, ChatRoomBackgroundFragment.Listener {
    private ClipImageFragment fragment;

    ClipFilterClickListener(ClipImageFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(final View v) {
        if (!(AppUtils.debounce())) {
            return;
        }
        if (fragment.isDetached) {
            return;
        }
        if (fragment.getFragmentManager() == null) {
            return;
        }
        ChatRoomBackgroundFragment previewFragment = new ChatRoomBackgroundFragment();
        // The clip for the preview is made on the main thread.
        previewFragment.backgroundBitmap = fragment.imageView.createClippedBitmap(fragment.imageView.outputSize, false);
        previewFragment.listener = this;
        FragmentManager fragmentManager = fragment.getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(android.R.id.content, previewFragment, null);
        // Throws when the transaction forbids back-stack entries, before anything is committed.
        if (!fragmentTransaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be "
                    + "added to the back stack.");
        }
        // Kept on the back stack under this name so Back returns to the crop screen.
        fragmentTransaction.addToBackStack("ProfileBGPreviewFragment");
        fragmentTransaction.commit();
    }

    @Override
    public final void onConfirm() {
        if (fragment.isDetached) {
            return;
        }
        fragment.loadImage();
    }

    @Override
    public final void onCancel() {
        if (fragment.isDetached) {
            return;
        }
        if (fragment.callback != null) {
            fragment.callback.onReady();
        }
    }
}
