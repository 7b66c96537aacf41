package o;

import android.view.View;

/**
 * The confirm button of the "turn phone number search off" dialog: sends the flipped flag.
 */
final class PhoneSearchConfirmAction implements View.OnClickListener {
    private final PhoneSearchSettingFragment fragment;

    PhoneSearchConfirmAction(PhoneSearchSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.updatePhoneSearchFlag();
    }
}
