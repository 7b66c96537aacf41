package o;

import app.TextItem;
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

import androidx.databinding.ViewDataBinding;

import com.soldeno.lysn.domains.CountryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Profile edit screen. It turns each view model event into a dialog, a picker or another screen,
 * and sends profile changes through ProfileViewModel.updateProfile.
 */
public final class ProfileEditFragment extends BaseFragment {
    private AudioSelectorDetailBinding binding;
    /**
     * Built from the activity's view model store and factory, so the instance is shared with the
     * activity and its other fragments. It is only created on the first getValue call.
     */
    private final Lazy viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.get(ProfileViewModel.class), new ViewModelStoreInitializer(this), new ViewModelFactoryInitializer(this));

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        final ProfileViewModel profileViewModel = getViewModel(this);
        final ProfileEditFragment fragment = this;
        // Observers are tied to the view lifecycle, so they stop with the view and are registered
        // again when the view is recreated.
        profileViewModel.errorMessage.observe(getViewLifecycleOwner(), message -> {
            SupportActivity activity = fragment.getActivity();
            // If the fragment has no activity, the event is dropped and no dialog is shown.
            if (activity != null) {
                AppDialog.Builder builder = new AppDialog.Builder(activity);
                DialogItem[] items = new DialogItem[1];
                // Fall back to the default message when none was given
                if (message == null) {
                    message = fragment.getString(2131755086);
                }
                items[0] = new TextItem(message);
                DialogContent content = (DialogContent) builder.content.getValue();
                DialogItem[] itemsCopy = Arrays.copyOf(items, 1);
                Object[] itemArray = Arrays.copyOf(itemsCopy, itemsCopy.length);
                List itemList;
                // An empty array would give an empty list. Here there is always exactly one item.
                if (itemArray.length > 0) {
                    itemList = Arrays.asList(itemArray);
                } else {
                    itemList = Collections.emptyList();
                }
                ((ArrayList) content.items.getValue()).addAll(itemList);
                DialogButton[] buttons = {new OkButton()};
                DialogContent buttonContent = (DialogContent) builder.content.getValue();
                DialogButton[] buttonsCopy = Arrays.copyOf(buttons, 1);
                Object[] buttonArray = Arrays.copyOf(buttonsCopy, buttonsCopy.length);
                List buttonList;
                if (buttonArray.length > 0) {
                    buttonList = Arrays.asList(buttonArray);
                } else {
                    buttonList = Collections.emptyList();
                }
                buttonContent.setButtons(buttonList);
                // The error dialog is built without a close action. Only the OK button ends it.
                AppDialog.Builder prepared = (AppDialog.Builder) builder.setClosable(false, null);
                Dialog dialog = new MessageDialog(prepared.context, (DialogContent) prepared.content.getValue(), (byte) 0);
                // Back press and outside taps cancel the dialog only when the close button has a
                // click listener. This keeps cancelling in step with setClosable.
                dialog.setCancelable(((DialogContent) prepared.content.getValue()).closeButton.view.hasOnClickListeners());
                dialog.show();
            }
        });
        profileViewModel.alertEvent.observe(getViewLifecycleOwner(), dialogData -> {
            SupportActivity activity = fragment.getActivity();
            if (activity != null) {
                AppDialog.Builder builder = new AppDialog.Builder(activity);
                // Messages and buttons come from the event as they are. Only closability differs
                // between events.
                List messages = dialogData.messages;
                DialogContent content = (DialogContent) builder.content.getValue();
                ((ArrayList) content.items.getValue()).addAll(messages);
                List buttons = dialogData.buttons;
                ((DialogContent) builder.content.getValue()).setButtons(buttons);
                AppDialog.Builder prepared = (AppDialog.Builder) builder.setClosable(dialogData.closable, null);
                Dialog dialog = new MessageDialog(prepared.context, (DialogContent) prepared.content.getValue(), (byte) 0);
                dialog.setCancelable(((DialogContent) prepared.content.getValue()).closeButton.view.hasOnClickListeners());
                dialog.show();
            }
        });
        profileViewModel.noticeEvent.observe(getViewLifecycleOwner(), dialogData -> {
            SupportActivity activity = fragment.getActivity();
            if (activity != null) {
                AppDialog.Builder builder = new AppDialog.Builder(activity);
                List messages = dialogData.messages;
                DialogContent content = (DialogContent) builder.content.getValue();
                ((ArrayList) content.items.getValue()).addAll(messages);
                List buttons = dialogData.buttons;
                ((DialogContent) builder.content.getValue()).setButtons(buttons);
                AppDialog.Builder prepared = (AppDialog.Builder) builder.setClosable(dialogData.closable, null);
                Dialog dialog = new MessageDialog(prepared.context, (DialogContent) prepared.content.getValue(), (byte) 0);
                dialog.setCancelable(((DialogContent) prepared.content.getValue()).closeButton.view.hasOnClickListeners());
                dialog.show();
            }
        });
        // The policy type is passed unchanged to the web view screen.
        profileViewModel.policyEvent.observe(getViewLifecycleOwner(),
                policyType -> openPolicyPage(this, policyType));
        profileViewModel.warningEvent.observe(getViewLifecycleOwner(), dialogData -> {
            SupportActivity activity = fragment.getActivity();
            if (activity != null) {
                AppDialog.Builder builder = new AppDialog.Builder(activity);
                List messages = dialogData.messages;
                DialogContent content = (DialogContent) builder.content.getValue();
                ((ArrayList) content.items.getValue()).addAll(messages);
                List buttons = dialogData.buttons;
                ((DialogContent) builder.content.getValue()).setButtons(buttons);
                AppDialog.Builder prepared = (AppDialog.Builder) builder.setClosable(dialogData.closable, null);
                Dialog dialog = new MessageDialog(prepared.context, (DialogContent) prepared.content.getValue(), (byte) 0);
                dialog.setCancelable(((DialogContent) prepared.content.getValue()).closeButton.view.hasOnClickListeners());
                dialog.show();
            }
        });
        profileViewModel.birthdayPickerEvent.observe(getViewLifecycleOwner(),
                birthday -> showBirthdayPicker(this, birthday));
        // Selection and result events go to dedicated observer classes instead of inline dialogs.
        profileViewModel.selectionEvent.observe(getViewLifecycleOwner(), new SelectionObserver(this));
        profileViewModel.infoEvent.observe(getViewLifecycleOwner(), dialogData -> {
            SupportActivity activity = fragment.getActivity();
            if (activity != null) {
                AppDialog.Builder builder = new AppDialog.Builder(activity);
                List messages = dialogData.messages;
                DialogContent content = (DialogContent) builder.content.getValue();
                ((ArrayList) content.items.getValue()).addAll(messages);
                List buttons = dialogData.buttons;
                ((DialogContent) builder.content.getValue()).setButtons(buttons);
                AppDialog.Builder prepared = (AppDialog.Builder) builder.setClosable(dialogData.closable, null);
                Dialog dialog = new MessageDialog(prepared.context, (DialogContent) prepared.content.getValue(), (byte) 0);
                dialog.setCancelable(((DialogContent) prepared.content.getValue()).closeButton.view.hasOnClickListeners());
                dialog.show();
            }
        });
        profileViewModel.genderDialogEvent.observe(getViewLifecycleOwner(), dialogData -> {
            SupportActivity activity = fragment.getActivity();
            if (activity != null) {
                // The holder is created before the dialog so the confirm listener can reach a
                // dialog that does not exist yet.
                GenderConfirmListener.Holder dialogHolder = new GenderConfirmListener.Holder<>();
                AppDialog.Builder builder = new AppDialog.Builder(activity);
                ((DialogContent) builder.content.getValue()).setTitle(2131756233);
                List messages = dialogData.messages;
                DialogContent content = (DialogContent) builder.content.getValue();
                ((ArrayList) content.items.getValue()).addAll(messages);
                DialogButton[] buttons = new DialogButton[2];
                buttons[0] = new CancelButton();
                GenderConfirmListener listener = new GenderConfirmListener(fragment, dialogHolder);
                // The second button confirms. Its listener saves the selection through
                // onGenderConfirmed.
                DialogButton confirmButton = new DialogItem(2131756460, listener);
                // The listener dismisses the dialog itself once the gender was saved
                confirmButton.autoDismiss = false;
                buttons[1] = confirmButton;
                DialogContent buttonContent = (DialogContent) builder.content.getValue();
                DialogButton[] buttonsCopy = Arrays.copyOf(buttons, 2);
                Object[] buttonArray = Arrays.copyOf(buttonsCopy, buttonsCopy.length);
                List buttonList;
                if (buttonArray.length > 0) {
                    buttonList = Arrays.asList(buttonArray);
                } else {
                    buttonList = Collections.emptyList();
                }
                buttonContent.setButtons(buttonList);
                // Unlike the error dialog, this one can always be closed without choosing.
                AppDialog.Builder prepared = (AppDialog.Builder) builder.setClosable(true, null);
                Dialog dialog = new MessageDialog(prepared.context, (DialogContent) prepared.content.getValue(), (byte) 0);
                dialog.setCancelable(((DialogContent) prepared.content.getValue()).closeButton.view.hasOnClickListeners());
                // The holder is filled before show, so any click already finds the dialog.
                dialogHolder.value = dialog;
                ((MessageDialog) dialog).show();
            }
        });
        profileViewModel.messageEvent.observe(getViewLifecycleOwner(), dialogData -> {
            SupportActivity activity = fragment.getActivity();
            if (activity != null) {
                AppDialog.Builder builder = new AppDialog.Builder(activity);
                List messages = dialogData.messages;
                DialogContent content = (DialogContent) builder.content.getValue();
                ((ArrayList) content.items.getValue()).addAll(messages);
                List buttons = dialogData.buttons;
                ((DialogContent) builder.content.getValue()).setButtons(buttons);
                AppDialog.Builder prepared = (AppDialog.Builder) builder.setClosable(dialogData.closable, null);
                Dialog dialog = new MessageDialog(prepared.context, (DialogContent) prepared.content.getValue(), (byte) 0);
                dialog.setCancelable(((DialogContent) prepared.content.getValue()).closeButton.view.hasOnClickListeners());
                dialog.show();
            }
        });
        profileViewModel.resultEvent.observe(getViewLifecycleOwner(), new ResultObserver(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gets this fragment and the view model, so layout expressions can call both.
        ViewDataBinding inflatedBinding = BindingHelper.inflate(inflater, 2131493408, container);
        AudioSelectorDetailBinding audioSelectorDetailBinding = (AudioSelectorDetailBinding) inflatedBinding;
        this.binding = audioSelectorDetailBinding;
        audioSelectorDetailBinding.setFragment(this);
        audioSelectorDetailBinding.setViewModel(getViewModel(this));
        ViewDataBinding viewDataBinding = this.binding;
        View view = viewDataBinding.getRoot();
        // Setting even a null listener makes the root clickable. Touches then stop here and do not
        // reach views underneath.
        view.setOnClickListener(null);
        return view;
    }

    /**
     * The first call creates the shared view model.
     */
    public static final ProfileViewModel getViewModel(ProfileEditFragment profileEditFragment) {
        return (ProfileViewModel) profileEditFragment.viewModel.getValue();
    }

    public static void showToast(ProfileEditFragment profileEditFragment) {
        AppUtils.showToast(AppContextHolder.getContext(), profileEditFragment.getString(2131756010), 0);
    }

    public static void onCountrySelected(ProfileEditFragment profileEditFragment, CountryData countryData) {
        // Does nothing for a null country or when FragmentGuard reports the fragment unavailable.
        if (countryData == null || FragmentGuard.isUnavailable(profileEditFragment)) {
            return;
        }
        ProfileViewModel profileViewModel = (ProfileViewModel) profileEditFragment.viewModel.getValue();
        // The same country as before is reported as unchanged instead of being saved
        if (profileViewModel.countryName.getValue() != null && Objects.equals(profileViewModel.countryName.getValue(), countryData.getCountryName())) {
            profileViewModel.unchangedEvent.setValue(Boolean.TRUE);
            return;
        }
        String isoCode = countryData.getIsoCode();
        // The region is stored by ISO code, not by display name.
        profileViewModel.updateProfile("region", isoCode);
    }

    public static void onGenderConfirmed(ProfileEditFragment profileEditFragment, GenderConfirmListener.Holder dialogHolder) {
        Dialog dialog;
        ProfileViewModel profileViewModel = (ProfileViewModel) profileEditFragment.viewModel.getValue();
        boolean unchanged = false;
        // Objects.equals treats two nulls as equal, so no stored gender and no selection counts as
        // unchanged.
        if (Objects.equals(profileViewModel.gender.getValue(), profileViewModel.selectedGender)) {
            profileViewModel.unchangedEvent.setValue(Boolean.TRUE);
            unchanged = true;
        } else {
            String str = profileViewModel.selectedGender;
            if (str == null) {
                // A null selection is sent as an empty string.
                str = "";
            }
            profileViewModel.updateProfile("gender", str);
        }
        // An unchanged gender leaves the dialog open
        if (unchanged || (dialog = (MessageDialog) dialogHolder.value) == null) {
            return;
        }
        // Dismissed only after an update was requested.
        dialog.dismiss();
    }

    public static void showCountryPicker(ProfileEditFragment profileEditFragment) {
        // Without an activity no picker is shown.
        if (profileEditFragment.getActivity() != null) {
            AppUtils.hideKeyboard(profileEditFragment.getActivity());
            CountryPickerDialog countryPickerDialog = new CountryPickerDialog(profileEditFragment.getActivity());
            countryPickerDialog.listener = new CountrySelection.Callback.ProfileCallback(profileEditFragment);
            countryPickerDialog.show();
        }
    }

    public static void showBirthdayPicker(ProfileEditFragment profileEditFragment, ProfileEvents.BirthdayData birthdayData) {
        if (profileEditFragment.getActivity() != null) {
            GenderConfirmListener.Holder dialogHolder = new GenderConfirmListener.Holder<>();
            // The picker is built on a themed wrapper of the activity, not on the activity
            // directly.
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(profileEditFragment.getActivity(), 2131820781);
            BirthdayPickerListener birthdayPickerListener = new BirthdayPickerListener(profileEditFragment, dialogHolder);
            int month = birthdayData.month;
            int day = birthdayData.day;
            // Only month and day are passed in. No year is picked.
            BirthdayPickerDialog birthdayPickerDialog = new BirthdayPickerDialog(contextThemeWrapper, birthdayPickerListener, month, day, true);
            // Set before show, so BirthdayPickerListener can dismiss this dialog.
            dialogHolder.value = birthdayPickerDialog;
            birthdayPickerDialog.show();
        }
    }

    public static void openPolicyPage(ProfileEditFragment profileEditFragment, String policyType) {
        // The web view opens in mode 12 with the policy type as extra.
        Intent intent = new Intent(profileEditFragment.getActivity(), WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 12);
        intent.putExtra("policy_msg_type", policyType);
        profileEditFragment.startActivity(intent);
    }
}
