/*
 * Dialog item handler that closes its dialog, if one was given, and opens the image picker for one
 * non-GIF image under request code 2.
 */
package o;

final class AlbumDetailFragmentPickImageClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment fragment;
    private android.app.Dialog dialog;

    AlbumDetailFragmentPickImageClickListener(AlbumDetailFragment fragment, android.app.Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(android.view.View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Without an attached activity no Intent can be built, so the pick is skipped silently.
        if (fragment.getActivity() != null) {
            android.content.Intent intent = new android.content.Intent(fragment.getActivity(), ImagePickerActivity.class);
            intent.putExtra("maxSelectCount", 1);
            intent.putExtra("isGifEnable", false);
            intent.putExtra("mImageMode", 6);
            intent.putExtra("mediaType", 1);
            fragment.startActivityForResult(intent, 2);
        }
    }

}
