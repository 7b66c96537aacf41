package o;

import android.view.View;

/**
 * The click of the profile name in o.MyInfoFragment: MyInfoFragment.openEditModeAlt (each open* method checks
 * the click itself). Which of the fragment's open* methods each of its five listeners calls is a
 * reading: the two bubble-manage and the two profile-edit methods are pairs with one body.
 */
public final class ProfileNameClickListener implements View.OnClickListener {
    private MyInfoFragment fragment;

    public ProfileNameClickListener(MyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyInfoFragment.openEditModeAlt(this.fragment);
    }
}
