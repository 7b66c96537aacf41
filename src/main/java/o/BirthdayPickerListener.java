/*
 * Handles the date chosen in the birthday month-day picker. It compares the choice with the
 * birthday in the stored user info. A match is reported as unchanged and leaves the picker open.
 * Any other choice is sent as a four-digit month-day string through the profile view model, and
 * the picker held in the shared reference is then closed.
 */
package o;

import kotlin.jvm.internal.Ref;

import android.app.Dialog;

import com.soldeno.lysn.userobject.UserInfo;

import java.util.Arrays;
import java.util.Locale;

public final class BirthdayPickerListener implements MonthDayDialog.OnDateSetListener {
    private ProfileEditFragment fragment;
    /**
     * Filled in only after the picker is built, because the picker takes this listener in its
     * constructor; element is null until then.
     */
    private Ref.ObjectRef<MonthDayDialog> dialogHolder;

    @Override
    public final void onDateSet(int month, int day) {
        boolean unchanged = false;
        OptionalProfileViewModel profileViewModel = ProfileEditFragment.getViewModel(this.fragment);
        UserInfo userInfo = OptionalProfileViewModel.getMyUserInfo();
        checkBirthday:
        {
            // A stored month or day of 0, which is also used when there is no user info, skips the
            // comparison, so a first birthday is always saved.
            if ((userInfo == null ? 0 : userInfo.getBirthdayMonth(userInfo.getBirthday())) != 0) {
                UserInfo userInfo1 = OptionalProfileViewModel.getMyUserInfo();
                if ((userInfo1 == null ? 0 : userInfo1.getBirthdayDay(userInfo1.getBirthday())) != 0) {
                    UserInfo userInfo2 = OptionalProfileViewModel.getMyUserInfo();
                    if (month == (userInfo2 == null ? 0 : userInfo2.getBirthdayMonth(userInfo2.getBirthday()))) {
                        UserInfo userInfo3 = OptionalProfileViewModel.getMyUserInfo();
                        if (day == (userInfo3 == null ? 0 : userInfo3.getBirthdayDay(userInfo3.getBirthday()))) {
                            // An unchanged birthday leaves the picker open
                            profileViewModel.unchangedEvent.setValue(Boolean.TRUE);
                            unchanged = true;
                            break checkBirthday;
                        }
                    }
                }
            }
            // Locale.US keeps the digits ASCII; month 3 and day 7 give "0307".
            Locale locale = Locale.US;
            String monthString = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(month)}, 1));
            String dayString = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(day)}, 1));
            profileViewModel.postOptionalProfile("birthday", monthString + dayString);
        }
        if (!unchanged) {
            Dialog dialog = this.dialogHolder.element;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    BirthdayPickerListener(ProfileEditFragment profileEditFragment, Ref.ObjectRef<MonthDayDialog> dialogHolder) {
        this.fragment = profileEditFragment;
        this.dialogHolder = dialogHolder;
    }
}
