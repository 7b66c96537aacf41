/*
 * Builds the profile edit screen from a data-bound layout and wires it to an activity-scoped
 * OptionalProfileViewModel. Most dialog events follow one path: a ContentDialog.Builder receives
 * the event's rows, footer buttons and outside-close flag, then a ContentDialog is created and
 * shown. The birthday, gender and country pickers report back through static helpers. Each helper
 * compares the choice with the current value and either sets unchangedEvent, which this screen
 * shows as a toast, or sends the field through postOptionalProfile. A finish event ends the host
 * activity.
 */
package o;

import app.TextItem;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;
import app.PositiveButton;
import app.NegativeButton;
import app.DialogButton;
import app.ContentDialog;
import common.AppContextHolder;
import kotlin.Lazy;
import common.AppContext;
import common.AppUtils;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.domains.CountryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Profile edit screen. It turns each view model event into a dialog, a picker or another screen,
 * and sends profile changes through OptionalProfileViewModel.updateProfile.
 */
public final class ProfileEditFragment extends BaseFragment {
    /**
     * Set in onCreateView; null before the view is first created.
     */
    private AudioSelectorDetailBinding binding;
    /**
     * Created on the first getValue. The store and factory come from the host activity through the
     * two initializers, so fragments of the same activity that request OptionalProfileViewModel
     * this way share one instance.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OptionalProfileViewModel.class), new ViewModelStoreInitializer(this), new ViewModelFactoryInitializer(this));

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Every observer below is tied to getViewLifecycleOwner, so it gets events only while the
        // view is at least started and is removed when the view is destroyed.
        super.onViewCreated(view, bundle);
        final OptionalProfileViewModel profileViewModel = getViewModel(this);
        final ProfileEditFragment fragment = this;
        // Error events show a one-row dialog with a single positive button; it needs an activity,
        // so events that arrive while detached are dropped.
        profileViewModel.errorMessage.observe(getViewLifecycleOwner(), message -> {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                app.DialogItem[] items = new app.DialogItem[1];
                // Fall back to the default message when none was given
                if (message == null) {
                    message = fragment.getString(2131755086);
                }
                items[0] = new TextItem(message);
                // Rows are appended to the list behind buttonsLazy, which the cast requires to be
                // an ArrayList.
                ActionDialogView content = builder.content.getValue();
                app.DialogItem[] itemsCopy = Arrays.copyOf(items, 1);
                Object[] itemArray = Arrays.copyOf(itemsCopy, itemsCopy.length);
                List itemList;
                // With one item the array is never empty, so the asList branch is the one taken.
                if (itemArray.length > 0) {
                    itemList = Arrays.asList(itemArray);
                } else {
                    itemList = Collections.emptyList();
                }
                ((ArrayList) content.buttonsLazy.getValue()).addAll(itemList);
                DialogButton[] buttons = {new PositiveButton(null)};
                ActionDialogView buttonContent = builder.content.getValue();
                DialogButton[] buttonsCopy = Arrays.copyOf(buttons, 1);
                Object[] buttonArray = Arrays.copyOf(buttonsCopy, buttonsCopy.length);
                List buttonList;
                if (buttonArray.length > 0) {
                    buttonList = Arrays.asList(buttonArray);
                } else {
                    buttonList = Collections.emptyList();
                }
                buttonContent.setButtons(buttonList);
                // Outside auto-close is switched off, with no callback.
                builder.content.getValue().setOutSideAutoClose(false, null);
                ContentDialog.Builder prepared = builder;
                Dialog dialog = new ContentDialog(prepared.context, prepared.content.getValue());
                // Back press and outside taps cancel the dialog only when the close button has a
                // click listener. This keeps cancelling in step with setOutSideAutoClose.
                dialog.setCancelable(prepared.content.getValue().binding.outsideView.hasOnClickListeners());
                dialog.show();
            }
        });
        // The notice, delete, check-result and policy observers repeat these same steps, so a
        // change to how event dialogs are built must be made in each of them.
        profileViewModel.editMenuDialog.observe(getViewLifecycleOwner(), dialogData -> {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                // Rows, buttons and the outside close come from the view model's DialogSpec as they are.
                List messages = dialogData.items;
                // ArrayList.addAll throws on a null list, so every event must carry an items list,
                // even an empty one.
                ActionDialogView content = builder.content.getValue();
                ((ArrayList) content.buttonsLazy.getValue()).addAll(messages);
                List buttons = dialogData.footerButtons;
                builder.content.getValue().setButtons(buttons);
                builder.content.getValue().setOutSideAutoClose(dialogData.outsideAutoClose, null);
                ContentDialog.Builder prepared = builder;
                Dialog dialog = new ContentDialog(prepared.context, prepared.content.getValue());
                // Read after setOutSideAutoClose, since it checks the outside view's listener
                // state, which that call may change.
                dialog.setCancelable(prepared.content.getValue().binding.outsideView.hasOnClickListeners());
                dialog.show();
            }
        });
        profileViewModel.noticeDialog.observe(getViewLifecycleOwner(), dialogData -> {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                List messages = dialogData.items;
                ActionDialogView content = builder.content.getValue();
                ((ArrayList) content.buttonsLazy.getValue()).addAll(messages);
                List buttons = dialogData.footerButtons;
                builder.content.getValue().setButtons(buttons);
                builder.content.getValue().setOutSideAutoClose(dialogData.outsideAutoClose, null);
                ContentDialog.Builder prepared = builder;
                Dialog dialog = new ContentDialog(prepared.context, prepared.content.getValue());
                dialog.setCancelable(prepared.content.getValue().binding.outsideView.hasOnClickListeners());
                dialog.show();
            }
        });
        // Policy events open a web page screen rather than a dialog.
        profileViewModel.policyDetail.observe(getViewLifecycleOwner(),
                policyType -> openPolicyPage(this, policyType));
        // Delete events also use the shared build, so anything that acts on a confirmation must
        // come from the event's own footer buttons.
        profileViewModel.deleteDialog.observe(getViewLifecycleOwner(), dialogData -> {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                List messages = dialogData.items;
                ActionDialogView content = builder.content.getValue();
                ((ArrayList) content.buttonsLazy.getValue()).addAll(messages);
                List buttons = dialogData.footerButtons;
                builder.content.getValue().setButtons(buttons);
                builder.content.getValue().setOutSideAutoClose(dialogData.outsideAutoClose, null);
                ContentDialog.Builder prepared = builder;
                Dialog dialog = new ContentDialog(prepared.context, prepared.content.getValue());
                dialog.setCancelable(prepared.content.getValue().binding.outsideView.hasOnClickListeners());
                dialog.show();
            }
        });
        // The event's month and day become the picker's starting date.
        profileViewModel.birthdayPicker.observe(getViewLifecycleOwner(),
                birthday -> showBirthdayPicker(this, birthday));
        // The emitted value is ignored; any emission opens the country list.
        profileViewModel.regionSelect.observe(getViewLifecycleOwner(), select -> showCountryPicker(this));
        profileViewModel.checkResultDialog.observe(getViewLifecycleOwner(), dialogData -> {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                List messages = dialogData.items;
                ActionDialogView content = builder.content.getValue();
                ((ArrayList) content.buttonsLazy.getValue()).addAll(messages);
                List buttons = dialogData.footerButtons;
                builder.content.getValue().setButtons(buttons);
                builder.content.getValue().setOutSideAutoClose(dialogData.outsideAutoClose, null);
                ContentDialog.Builder prepared = builder;
                Dialog dialog = new ContentDialog(prepared.context, prepared.content.getValue());
                dialog.setCancelable(prepared.content.getValue().binding.outsideView.hasOnClickListeners());
                dialog.show();
            }
        });
        // Only the rows and the outside-close flag come from the event here; the title message and
        // both buttons are fixed.
        profileViewModel.genderDialog.observe(getViewLifecycleOwner(), dialogData -> {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                // Shares the dialog with GenderConfirmListener, which must exist before the dialog
                // it will dismiss.
                Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                builder.content.getValue().setMessage(2131756233);
                List messages = dialogData.items;
                ActionDialogView content = builder.content.getValue();
                ((ArrayList) content.buttonsLazy.getValue()).addAll(messages);
                // Index 0 holds the negative button and index 1 the confirm button; setButtons
                // receives them in that order.
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = new NegativeButton();
                GenderConfirmListener listener = new GenderConfirmListener(fragment, dialogHolder);
                // The second button confirms. Its listener saves the selection through
                // onGenderConfirmed (a ContentDialog button runs its listener, then closes the dialog).
                DialogButton confirmButton = new PositiveButton(2131756460, listener::onClick);
                buttons[1] = confirmButton;
                ActionDialogView buttonContent = builder.content.getValue();
                DialogButton[] buttonsCopy = Arrays.copyOf(buttons, 2);
                Object[] buttonArray = Arrays.copyOf(buttonsCopy, buttonsCopy.length);
                List buttonList;
                if (buttonArray.length > 0) {
                    buttonList = Arrays.asList(buttonArray);
                } else {
                    buttonList = Collections.emptyList();
                }
                buttonContent.setButtons(buttonList);
                builder.content.getValue().setOutSideAutoClose(dialogData.outsideAutoClose, null);
                ContentDialog.Builder prepared = builder;
                Dialog dialog = new ContentDialog(prepared.context, prepared.content.getValue());
                dialog.setCancelable(prepared.content.getValue().binding.outsideView.hasOnClickListeners());
                // Filled before show, so the confirm listener never finds the holder empty.
                dialogHolder.element = dialog;
                dialog.show();
            }
        });
        profileViewModel.policyDialog.observe(getViewLifecycleOwner(), dialogData -> {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                List messages = dialogData.items;
                ActionDialogView content = builder.content.getValue();
                ((ArrayList) content.buttonsLazy.getValue()).addAll(messages);
                List buttons = dialogData.footerButtons;
                builder.content.getValue().setButtons(buttons);
                builder.content.getValue().setOutSideAutoClose(dialogData.outsideAutoClose, null);
                ContentDialog.Builder prepared = builder;
                Dialog dialog = new ContentDialog(prepared.context, prepared.content.getValue());
                dialog.setCancelable(prepared.content.getValue().binding.outsideView.hasOnClickListeners());
                dialog.show();
            }
        });
        // Only Boolean.TRUE counts; false or null leaves the screen open, and nothing happens if
        // the fragment is already detached.
        profileViewModel.finish.observe(getViewLifecycleOwner(), done -> {
            // The screen is left once the view model is done with it.
            if (Boolean.TRUE.equals(done) && fragment.getActivity() != null) {
                fragment.getActivity().finish();
            }
        });
        // The value is not checked, so any emission shows the toast.
        profileViewModel.unchangedEvent.observe(getViewLifecycleOwner(), unchanged -> showToast(this));
    }

    /**
     * Inflates the layout through data binding and gives it this fragment and the activity-scoped
     * view model, so layout expressions can call into both.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater, 2131493408, container, false);
        AudioSelectorDetailBinding audioSelectorDetailBinding = (AudioSelectorDetailBinding) inflatedBinding;
        this.binding = audioSelectorDetailBinding;
        audioSelectorDetailBinding.setFragment(this);
        audioSelectorDetailBinding.setViewModel(getViewModel(this));
        ViewDataBinding viewDataBinding = this.binding;
        View view = viewDataBinding.getRoot();
        // A null listener still marks the root clickable, so taps on empty areas stop here instead
        // of reaching views beneath the fragment.
        view.setOnClickListener(null);
        return view;
    }

    /**
     * Shared accessor for the observers, pickers and listeners. The first call creates the view
     * model, and the initializers call requireActivity, so it throws if the fragment has no
     * activity yet.
     */
    public static final OptionalProfileViewModel getViewModel(ProfileEditFragment profileEditFragment) {
        return (OptionalProfileViewModel) profileEditFragment.viewModel.getValue();
    }

    /**
     * The toast uses the app-wide context, but getString still needs the fragment attached and
     * throws otherwise.
     */
    public static void showToast(ProfileEditFragment profileEditFragment) {
        AppUtils.showToast(AppContextHolder.getContext(), profileEditFragment.getString(2131756010), Toast.LENGTH_SHORT);
    }

    /**
     * Saves a country picked in CountrySelectDialog. A null country, or a fragment that
     * AppUtils.isInvalid rejects, returns without saving or reporting anything.
     */
    public static void onCountrySelected(ProfileEditFragment profileEditFragment, CountryData countryData) {
        if (countryData == null || AppUtils.isInvalid(profileEditFragment)) {
            return;
        }
        OptionalProfileViewModel profileViewModel = (OptionalProfileViewModel) profileEditFragment.viewModel.getValue();
        // The same country as before is reported as unchanged instead of being saved
        if (profileViewModel.regionName.getValue() != null && Objects.equals(profileViewModel.regionName.getValue(), countryData.getCountryName())) {
            profileViewModel.unchangedEvent.setValue(Boolean.TRUE);
            return;
        }
        // The change check above matches on display name against regionName, while the saved value
        // is the ISO code; a null regionName always counts as a change.
        String isoCode = countryData.getIsoCode();
        profileViewModel.postOptionalProfile("region", isoCode);
    }

    /**
     * Runs when the gender dialog's confirm button is tapped. Equal values, including both null,
     * count as unchanged; otherwise selectedGender is posted, as an empty string when it is null.
     * The dialog is dismissed only after a post.
     */
    public static void onGenderConfirmed(ProfileEditFragment profileEditFragment, Ref.ObjectRef dialogHolder) {
        Dialog dialog;
        OptionalProfileViewModel profileViewModel = (OptionalProfileViewModel) profileEditFragment.viewModel.getValue();
        boolean unchanged = false;
        if (Objects.equals(profileViewModel.gender.getValue(), profileViewModel.selectedGender)) {
            profileViewModel.unchangedEvent.setValue(Boolean.TRUE);
            unchanged = true;
        } else {
            String str = profileViewModel.selectedGender;
            if (str == null) {
                str = "";
            }
            profileViewModel.postOptionalProfile("gender", str);
        }
        // An unchanged gender leaves the dialog open
        if (unchanged || (dialog = (Dialog) dialogHolder.element) == null) {
            return;
        }
        dialog.dismiss();
    }

    /**
     * Hides the soft keyboard, then opens the country list; the chosen country comes back through
     * onCountrySelected. Nothing happens without an activity.
     */
    public static void showCountryPicker(ProfileEditFragment profileEditFragment) {
        if (profileEditFragment.getActivity() != null) {
            AppUtils.hideKeyboard(profileEditFragment.getActivity());
            CountrySelectDialog countryPickerDialog = new CountrySelectDialog(profileEditFragment.getActivity());
            countryPickerDialog.listener = country -> onCountrySelected(profileEditFragment, country);
            countryPickerDialog.show();
        }
    }

    /**
     * Opens the month-day picker on the event's month and day, with the theme applied through a
     * ContextThemeWrapper. The listener goes into the picker's constructor, so the holder can only
     * be filled afterwards; BirthdayPickerListener reads it to close the picker after a save.
     * Without an activity nothing is shown.
     */
    public static void showBirthdayPicker(ProfileEditFragment profileEditFragment, DialogModels.MonthDay birthdayData) {
        if (profileEditFragment.getActivity() != null) {
            Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(profileEditFragment.getActivity(), 2131820781);
            BirthdayPickerListener birthdayPickerListener = new BirthdayPickerListener(profileEditFragment, dialogHolder);
            int month = birthdayData.month;
            int day = birthdayData.day;
            MonthDayDialog birthdayPickerDialog = new MonthDayDialog(contextThemeWrapper, birthdayPickerListener, month, day, true);
            dialogHolder.element = birthdayPickerDialog;
            birthdayPickerDialog.show();
        }
    }

    /**
     * Starts WebViewActivity with the policy type in the policy_msg_type extra.
     * Fragment.startActivity throws when the fragment has no host, so the fragment must be
     * attached.
     */
    public static void openPolicyPage(ProfileEditFragment profileEditFragment, String policyType) {
        Intent intent = new Intent(profileEditFragment.getActivity(), WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 12);
        intent.putExtra("policy_msg_type", policyType);
        profileEditFragment.startActivity(intent);
    }
}
