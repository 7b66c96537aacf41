package o;

import android.text.TextWatcher;

import androidx.lifecycle.LiveData;

/**
 * The sign-out (drop-out) screen's view model, as com.soldeno.lysn.authentication.signout.SignOutViewModelImpl
 * implements it: its live states, the password watcher, the agreement toggle and the request.
 */
public interface SignOutViewModel {
    LiveData<Boolean> agreedLive();

    LiveData<Boolean> checkboxCheckedLive();

    LiveData<Boolean> confirmEnabledLive();

    LiveData<Boolean> doneLive();

    LiveData<Boolean> errorShownLive();

    LiveData<Integer> messageResIdLive();

    LiveData<Boolean> premiumFlagLive();

    LiveData<Boolean> signOutEnabledLive();

    String tag();

    LiveData<Boolean> inProgress();

    void signOut(String password);

    void toggleCheckbox();

    TextWatcher passwordTextWatcher();
}
