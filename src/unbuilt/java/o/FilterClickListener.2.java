package o;

import android.view.View;

/**
 * Opens ProfileBGPreviewFragment with the current clip. Confirming continues to loadImage, and
 * cancelling reports onReady.
 */
final class FilterClickListener implements View.OnClickListener, ProfileBGPreviewFragment.PreviewListener {
    private ChatRoomBackgroundFragment fragment;

    FilterClickListener(ChatRoomBackgroundFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(final View v) {
        if (!(DeviceUtil.isClickAllowed())) {
            return;
        }
        if (fragment.isDetached) {
            return;
        }
        if (fragment.getFragmentManager() == null) {
            return;
        }
        ProfileBGPreviewFragment previewFragment = new ProfileBGPreviewFragment();
        // The clip for the preview is made on the main thread.
        previewFragment.bitmap = fragment.imageView.createClippedBitmap(fragment.imageView.outputSize, false);
        previewFragment.listener = this;
        AppFragmentManager fragmentManager = fragment.getFragmentManager();
        AppFragmentTransaction fragmentTransaction = new AppBackStackRecord(fragmentManager);
        fragmentTransaction.doAddOp(android.R.id.content, previewFragment, null, 1);
        // Throws when the transaction forbids back-stack entries, before anything is committed.
        if (!fragmentTransaction.allowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be "
                    + "added to the back stack.");
        }
        // Kept on the back stack under this name so Back returns to the crop screen.
        fragmentTransaction.addToBackStack = true;
        fragmentTransaction.name = "ProfileBGPreviewFragment";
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
