/*
 * Holds two click listeners. The outer one hands a stored sign-in validation response to
 * SignInController.handleValidation, unless AppUtils.isInvalid reports the controller unusable.
 * The nested PickerClickListener opens ImagePickerActivity from an ImagePickFragment and waits for
 * a result under request code 501.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.data.model.api.ResponsePostSignInValidate;

public final class ImagePickClickListener implements View.OnClickListener {
    private ResponsePostSignInValidate response;
    private SignInController target;

    public ImagePickClickListener(SignInController controller, ResponsePostSignInValidate validateResponse) {
        this.target = controller;
        this.response = validateResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The response is captured when the listener is built, so every later click reuses that
        // same response object.
        if (!AppUtils.isInvalid(this.target)) {
            this.target.handleValidation(this.response);
        }
    }

    public static final class PickerClickListener implements View.OnClickListener {
        private ImagePickFragment listener;

        public PickerClickListener(ImagePickFragment fragment) {
            this.listener = fragment;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View v) {
            Intent intent = new Intent(this.listener.getActivity(), ImagePickerActivity.class);
            // The extras ask for at most one image, allow GIFs, set image mode 7 and take the
            // confirm button text from a string resource of the fragment.
            intent.putExtra("maxSelectCount", 1);
            intent.putExtra("isGifEnable", true);
            intent.putExtra("mImageMode", 7);
            intent.putExtra("confirmBtnText", this.listener.getString(2131756428));
            this.listener.startActivityForResult(intent, 501);
        }

        public static String getViewModelClassName() {
            return "com.soldeno.lysn.live.store.item.buy_or_not.BuyOrNotViewModelImpl";
        }
    }
}
