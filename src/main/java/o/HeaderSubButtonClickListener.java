package o;

import android.view.View;

/**
 * The click of the header's second button in o.MyInfoFragment: MyInfoFragment.openBubbleManageAlt (each open* method checks
 * the click itself). Which of the fragment's open* methods each of its five listeners calls is a
 * reading: the two bubble-manage and the two profile-edit methods are pairs with one body.
 */
public final class HeaderSubButtonClickListener implements View.OnClickListener {
    private MyInfoFragment fragment;

    public HeaderSubButtonClickListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyInfoFragment.openBubbleManageAlt(this.fragment);
    }
}
