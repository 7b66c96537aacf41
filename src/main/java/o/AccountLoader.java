/*
 * Acts as the permission callback for the sign-up fragment. Once permission is granted, it
 * collects the device account names that look like email addresses. It hands them to the fragment
 * as the suggestion source and then shows the full list.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import android.accounts.AccountManager;
import android.util.Patterns;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

final class AccountLoader implements PermissionCallback {

    private EmailSignUpFragment fragment;

    AccountLoader(EmailSignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override

    public void onGranted() {
        // Skips all work once the fragment's view is destroyed or detached, since the views used
        // below may be gone.
        if (fragment.destroyed || fragment.getActivity() == null) {
            return;
        }
        try {
            fragment.progressView.setVisibility(View.VISIBLE);
            // Stays null when there are no accounts, which makes updateSuggestions hide the list.
            // The set drops duplicate names.
            Set<String> accountEmails = null;
            FragmentActivity activity = fragment.getActivity();
            if (activity != null && AccountManager.get(activity) != null && AccountManager.get(activity).getAccounts() != null && AccountManager.get(activity).getAccounts().length > 0) {
                accountEmails = new HashSet<>();
                for (int idx = 0; idx < AccountManager.get(activity).getAccounts().length; idx++) {
                    String email = AccountManager.get(activity).getAccounts()[idx].name;
                    if (email != null && !email.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        accountEmails.add(email);
                    }
                }
            }
            EmailSignUpFragment.setAccountEmails(fragment, accountEmails);
            fragment.progressView.setVisibility(View.GONE);
            // Empty input makes updateSuggestions show every collected address.
            fragment.updateSuggestions("");
        } catch (Exception e) {
        }
    }

    @Override

    public void onDenied() {
    }

    public void onCanceled() {
    }

}
