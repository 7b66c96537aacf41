package o;

/**
 * Menu item that closes the dialog and opens the media picker for a single image with GIFs off.
 * The result returns to the fragment under request code 2.
 */
final class AlbumDetailFragmentPickImageClickListener implements DialogItem.OnClickListener {
    private AlbumDetailFragment this$0;
    private android.app.Dialog val$dialog;

    AlbumDetailFragmentPickImageClickListener(AlbumDetailFragment amoimalbumdetailfragment, android.app.Dialog dialog2) {
        this$0 = amoimalbumdetailfragment;
        val$dialog = dialog2;
    }

    @Override
    public void onClick(android.view.View view) {
        if (val$dialog != null) {
            val$dialog.dismiss();
        }
        // Without an activity there is nothing to start the picker from, so the tap only dismisses
        // the dialog.
        if (this$0.getActivity() != null) {
            android.content.Intent intent = new android.content.Intent(this$0.getActivity(), ImagePickerActivity.class);
            intent.putExtra("maxSelectCount", 1);
            intent.putExtra("isGifEnable", false);
            intent.putExtra("mImageMode", 6);
            intent.putExtra("mediaType", 1);
            this$0.startActivityForResult(intent, 2);
        }
    }

}
