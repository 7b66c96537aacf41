package o;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import common.BaseActivity;

/**
 * The friend settings screen: shows the phone-number search and automatic friend request settings
 * (PhoneSearchSettingFragment) and closes when that fragment is popped.
 */
public class FriendSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                    .add(android.R.id.content, new PhoneSearchSettingFragment(), "PhoneSearchSettingFragment")
                    .addToBackStack("PhoneSearchSettingFragment")
                    .commit();
        }
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (fragmentManager.getBackStackEntryCount() == 0) {
                finish();
            }
        });
    }
}
