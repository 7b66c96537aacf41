/*
 * Two click listeners act on a ChatRoomBackgroundFragment's chat background. The outer one resets
 * the background: it clears the stored image state, recycles the bitmap, applies no background and
 * calls the fragment's write. The nested one shows the background image choices. It reuses the
 * list the fragment already holds when that list is non-empty; otherwise it shows a progress view
 * and sends an API request whose result reaches the fragment through BgImagesResponseListener.
 */
package o;

import android.view.View;

public final class RequestPaymentConfigurationXmlFactory implements View.OnClickListener {
    private ChatRoomBackgroundFragment listener;

    public RequestPaymentConfigurationXmlFactory(ChatRoomBackgroundFragment chatRoomBackgroundFragment) {
        this.listener = chatRoomBackgroundFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomBackgroundFragment fragment = this.listener;
        fragment.backgroundState.selectedImage = null;
        fragment.backgroundState.read = null;
        fragment.backgroundState.imagePath = null;
        // imagePath is left as the empty string rather than null after a reset.
        fragment.backgroundState.imagePath = "";
        // recycle frees the bitmap's pixel memory, and the field is then cleared so the recycled
        // bitmap is never drawn or recycled again.
        if (fragment.backgroundBitmap != null) {
            fragment.backgroundBitmap.recycle();
        }
        fragment.backgroundBitmap = null;
        fragment.applyBackground(null);
        fragment.write();
    }

    public static final class BgImagesClickListener
    implements View.OnClickListener {
        private ChatRoomBackgroundFragment listener;

        public BgImagesClickListener(ChatRoomBackgroundFragment chatRoomBackgroundFragment) {
            this.listener = chatRoomBackgroundFragment;
        }

        @Override
        public final void onClick(View view) {
            ChatRoomBackgroundFragment fragment = this.listener;
            // reuse the images already loaded, otherwise request them
            if (fragment.bgImages != null && !fragment.bgImages.isEmpty()) {
                fragment.write(fragment.bgImages);
                return;
            }
            // 0 is View.VISIBLE.
            fragment.progressView.setVisibility(0);
            AmazonWebServiceRequest request = AmazonWebServiceRequest.MediaBrowserCompat$CustomActionResultReceiver.write();
            BgImagesResponseListener responseListener = new BgImagesResponseListener(fragment);
            Object api = request.IconCompatParcelizer_3.getApi();
            // The response listener holds the fragment, so the result is delivered back to it
            // through the ResponseCallback.
            ApiRequests.Companion.create(api, null).enqueue(new ResponseCallback(null, responseListener));
        }

        public static String targetClassName() {
            return "com.soldeno.lysn.live.store.item.buy_success.BuyLiveItemSuccessViewModelImpl";
        }
    }

}
