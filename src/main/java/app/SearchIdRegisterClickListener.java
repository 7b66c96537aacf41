/*
 * On a debounced tap, hides the keyboard and adds a UserIdInputFragment over SearchIdActivity's
 * content. When that fragment reports success, it is popped from the back stack and
 * SearchIdActivity.onIdRegistered runs.
 */
package app;

import android.view.View;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import common.AppUtils;
import o.UserIdInputFragment;

final class SearchIdRegisterClickListener implements View.OnClickListener {
    SearchIdRegisterClickListener(SearchIdActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onClick(View v) {
        if (!AppUtils.debounce()) {
            return;
        }
        AppUtils.hideKeyboard(this.activity);
        // The variable is final so that the anonymous success listener can reach the fragment it
        // belongs to.
        final UserIdInputFragment registerFragment = new UserIdInputFragment();
        registerFragment.listener = new UserIdInputFragment.OnUserIdSuccessListener() {
            @Override
            public void onSuccess() {
                boolean destroyed = SearchIdRegisterClickListener.this.activity.destroyed;
                // getFragmentManager() is null once the fragment is detached. The pop is then
                // skipped, but onIdRegistered still runs.
                if (registerFragment.getFragmentManager() != null) {
                    FragmentManager fragmentManager = registerFragment.getFragmentManager();
                    fragmentManager.popBackStack();
                }
                SearchIdActivity.onIdRegistered(SearchIdRegisterClickListener.this.activity);
            }
        };
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The same tag names both the fragment and its back-stack entry. Because the entry is on
        // the back stack, back navigation or popBackStack removes the fragment and shows the
        // search screen again.
        transaction.add(android.R.id.content, registerFragment, "DontalkSearchIdRegisterFragment");
        transaction.addToBackStack("DontalkSearchIdRegisterFragment");
        transaction.commit();
    }

    final SearchIdActivity activity;
}
