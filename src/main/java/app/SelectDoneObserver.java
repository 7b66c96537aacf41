package app;

import androidx.lifecycle.Observer;

import com.soldeno.lysn.domains.TordaNexVoucherInfo;

/**
 * The end of a sent star selection on the star talk select screen (app.StarTalkSelectFragment; the
 * class stands nowhere in the first commit): the screen's done alert (showMessageAlert, whose
 * confirm closes the screen). Written from that caller.
 */
final class SelectDoneObserver implements Observer<TordaNexVoucherInfo> {
    private final StarTalkSelectFragment fragment;

    SelectDoneObserver(StarTalkSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(TordaNexVoucherInfo info) {
        StarTalkSelectFragment.showMessageAlert(this.fragment);
    }
}
