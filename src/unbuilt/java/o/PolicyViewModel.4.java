/*
 * Runs the consent steps that must pass before the "region", "birthday" and "gender" fields open:
 * a field opens only once its policy is loaded and isAgreed accepts that policy's message type
 * against the agreed list. UI actions enter through openRegion, openField or selectGender.
 * requestPolicyInfo fetches a missing policy, stores it and then re-enters openRegion or
 * openField. Unagreed fields get a policy dialog, and onPolicyAgree and onNoticeConfirm carry the
 * flow on after agreement or a notice. Results reach the UI only through the LiveData fields,
 * which are read-only views of setOffStateDescriptionOnRAndAbove holders.
 */
package o;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetUserPolicyInfo;
import com.soldeno.lysn.data.model.api.ResponseGetUserPolicyInfo;
import com.soldeno.lysn.domains.CountryData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class PolicyViewModel extends drawableHotspotChanged {
    /**
     * One policy slot per field type, null until requestPolicyInfo stores a reply; getPolicy and
     * isAgreed choose among birthdayPolicy, regionPolicy and genderPolicy by type.
     */
    public com.soldeno.lysn.authentication.policy.data.Policy birthdayPolicy;
    String pendingType;
    public com.soldeno.lysn.authentication.policy.data.Policy regionPolicy;
    /**
     * Message types the user has agreed to. It stays null until addAgreedType first runs, is sent
     * with every policy-info request, and is what isAgreed checks.
     */
    ArrayList<String> agreedMsgTypes;
    String currentType;
    private int selectedMonth;
    private com.soldeno.lysn.authentication.policy.data.Policy genderPolicy;
    /**
     * Gender chosen in selectGender; it reaches genderData only after the gender policy is agreed
     * and the notice is confirmed or skipped.
     */
    private String selectedGender;
    private int selectedDay;
    /**
     * Set true when a policy request starts and false when its reply arrives; the optional-profile
     * listener also clears it, so it is not private.
     */
    final setOffStateDescriptionOnRAndAbove<Boolean> loading = new setOffStateDescriptionOnRAndAbove<>();
    private final setOffStateDescriptionOnRAndAbove<Boolean> editedData = new setOffStateDescriptionOnRAndAbove<>();
    /**
     * Each LiveData here is a read-only view of the holder declared just before it, so observers
     * can watch while writes stay inside this class and its listeners.
     */
    final LiveData<Boolean> edited = editedData;
    private final setOffStateDescriptionOnRAndAbove<Boolean> hasOptionalFieldsData = new setOffStateDescriptionOnRAndAbove<>();
    final LiveData<Boolean> hasOptionalFields = hasOptionalFieldsData;
    private final setOffStateDescriptionOnRAndAbove<Boolean> showRegionData = new setOffStateDescriptionOnRAndAbove<>();
    final LiveData<Boolean> showRegion = showRegionData;
    private final setOffStateDescriptionOnRAndAbove<Boolean> showBirthdayData = new setOffStateDescriptionOnRAndAbove<>();
    final LiveData<Boolean> showBirthday = showBirthdayData;
    private final setOffStateDescriptionOnRAndAbove<Boolean> showGenderData = new setOffStateDescriptionOnRAndAbove<>();
    final LiveData<Boolean> showGender = showGenderData;
    private final setOffStateDescriptionOnRAndAbove<Boolean> openRegionPickerData = new setOffStateDescriptionOnRAndAbove<>();
    final LiveData<Boolean> openRegionPicker = openRegionPickerData;
    private final setOffStateDescriptionOnRAndAbove<PolicyEvent.ShowDialog> policyDialogData = new setOffStateDescriptionOnRAndAbove<>();
    final LiveData<PolicyEvent.ShowDialog> policyDialog = policyDialogData;
    private final setOffStateDescriptionOnRAndAbove<PolicyEvent.ShowDatePicker> birthdayPickerData = new setOffStateDescriptionOnRAndAbove<>();
    final LiveData<PolicyEvent.ShowDatePicker> birthdayPicker = birthdayPickerData;
    private final setOffStateDescriptionOnRAndAbove<PolicyEvent.ShowDialog> noticeDialogData = new setOffStateDescriptionOnRAndAbove<>();
    final LiveData<PolicyEvent.ShowDialog> noticeDialog = noticeDialogData;
    private final setOffStateDescriptionOnRAndAbove<String> openPolicyData = new setOffStateDescriptionOnRAndAbove<>();
    final LiveData<String> openPolicy = openPolicyData;
    final setOffStateDescriptionOnRAndAbove<CountryData> countryData = new setOffStateDescriptionOnRAndAbove<>();
    public final LiveData<CountryData> country = countryData;
    final setOffStateDescriptionOnRAndAbove<String> birthdayData = new setOffStateDescriptionOnRAndAbove<>();
    public final LiveData<String> birthday = birthdayData;
    /**
     * Holder built in the constructor around PolicyViewModel$CalendarSupplier; the date pickers
     * read it through MediaBrowserCompat$CustomActionResultReceiver and cast the value to
     * Calendar.
     */
    private final lambda$restoreAllSubscribeOrder$7$DontalkWebViewActivity$DontalkStoreJavascriptFunction calendar;
    private final setOffStateDescriptionOnRAndAbove<String> genderData;
    final LiveData<String> gender;
    private final setOffStateDescriptionOnRAndAbove<String> errorMessageData;
    final LiveData<String> errorMessage;

    static {
        new Companion((byte) 0);
    }

    public PolicyViewModel() {
        PolicyViewModel$CalendarSupplier calendarSupplier = PolicyViewModel$CalendarSupplier.INSTANCE;
        calendar = new lambda$subscriptionRenewFailPopup$16$DontalkWebViewActivity$DontalkStoreJavascriptFunction<>(calendarSupplier);
        genderData = new setOffStateDescriptionOnRAndAbove<>();
        gender = genderData;
        errorMessageData = new setOffStateDescriptionOnRAndAbove<>();
        errorMessage = errorMessageData;
    }

    /**
     * The static accessors and setters below let listener classes reach the private holders and
     * fill the per-type policy slots.
     */
    public static final setOffStateDescriptionOnRAndAbove getShowGenderData(PolicyViewModel viewModel) {
        return viewModel.showGenderData;
    }

    public static final void setRegionPolicy(PolicyViewModel viewModel,
            com.soldeno.lysn.authentication.policy.data.Policy policy) {
        viewModel.regionPolicy = policy;
    }

    public static final setOffStateDescriptionOnRAndAbove getErrorMessageData(PolicyViewModel viewModel) {
        return viewModel.errorMessageData;
    }

    public static final setOffStateDescriptionOnRAndAbove getShowRegionData(PolicyViewModel viewModel) {
        return viewModel.showRegionData;
    }

    public static final void setBirthdayPolicy(PolicyViewModel viewModel,
            com.soldeno.lysn.authentication.policy.data.Policy policy) {
        viewModel.birthdayPolicy = policy;
    }

    public static final setOffStateDescriptionOnRAndAbove getShowBirthdayData(PolicyViewModel viewModel) {
        return viewModel.showBirthdayData;
    }

    public static final void setGenderPolicy(PolicyViewModel viewModel,
            com.soldeno.lysn.authentication.policy.data.Policy genderPolicy) {
        viewModel.genderPolicy = genderPolicy;
    }

    public static final setOffStateDescriptionOnRAndAbove getHasOptionalFieldsData(PolicyViewModel viewModel) {
        return viewModel.hasOptionalFieldsData;
    }

    /**
     * Builds a notice with one text line and a checkbox, and gives the confirm listener that same
     * checkbox so onNoticeConfirm can read whether it was ticked. "birthday" selects one text
     * resource; any other type gets the other one.
     */
    private final PolicyEvent.ShowDialog createNoticeDialog(String type) {
        CheckBoxItem checkBox = new CheckBoxItem();
        NoticeConfirmListener listener = new NoticeConfirmListener(this, type, checkBox);
        DialogItem[] items = {new TextItem(getOsMetaDataItem.write((Object) type, (Object) "birthday")
                ? 2131755154 : 2131755972), checkBox};
        List list = Arrays.asList(items);
        List buttons = Collections.singletonList(new ConfirmButton(listener));
        return new PolicyEvent.ShowDialog(list, buttons);
    }

    /**
     * Starts the picker on today's date. Calendar field 2 is the zero-based month, so March (2)
     * becomes 3, and field 5 is the day of the month.
     */
    private final PolicyEvent.ShowDatePicker createBirthdayPicker() {
        int month = ((Calendar) calendar.MediaBrowserCompat$CustomActionResultReceiver()).get(2) + 1;
        int day = ((Calendar) calendar.MediaBrowserCompat$CustomActionResultReceiver()).get(5);
        return new PolicyEvent.ShowDatePicker(month, day);
    }

    /**
     * Returns null, and callers then show nothing, when the type has no stored policy or that
     * policy has no title.
     */
    private final PolicyEvent.ShowDialog createPolicyDialog(String type) {
        com.soldeno.lysn.authentication.policy.data.Policy policy = getPolicy(type);
        if (policy == null) {
            return null;
        }
        if (policy.getTitle() == null) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(policy.getTitle());
        // The whole title, from 0 to its length, is underlined, and below it gets the click
        // listener, so it is the tappable item of the dialog.
        builder.setSpan(new UnderlineSpan(), 0, builder.length(), 33);
        TextItem titleItem = new TextItem(builder);
        titleItem.textColor = 2131099741;
        titleItem.textSize = 14.0F;
        // Title taps go to a PolicyLinkListener that holds this policy and view model, the same
        // pair onPolicyLinkClick takes.
        titleItem.clickListener = new PolicyLinkListener(policy, this);
        PolicyAgreeListener agreeListener = new PolicyAgreeListener(this, policy, type);
        DialogButton agreeButton = new DialogButton(2131755719, agreeListener);
        // Agree comes after cancel in the button list and is highlighted. Its listener holds this
        // view model, policy and type, the same arguments onPolicyAgree takes.
        agreeButton.highlighted = true;
        TextItem[] items = {new TextItem(2131756645), titleItem};
        List list = Arrays.asList(items);
        DialogButton[] buttons = {new CancelButton(), agreeButton};
        List list1 = Arrays.asList(buttons);
        return new PolicyEvent.ShowDialog(list, list1);
    }

    /**
     * Region has no notice step: once agreed, the picker opens at once. Otherwise the policy
     * dialog is shown, or nothing at all if no region policy is loaded.
     */
    public final void openRegion() {
        if (isAgreed("region")) {
            openRegionPickerData.IconCompatParcelizer(Boolean.TRUE);
            return;
        }
        PolicyEvent.ShowDialog dialog = createPolicyDialog("region");
        if (dialog != null) {
            policyDialogData.IconCompatParcelizer(dialog);
        }
    }

    /**
     * An unagreed type, including one whose policy is not loaded, shows the policy dialog if one
     * can be built. An agreed type shows the notice dialog unless its skip flag is set; with the
     * flag set, birthday opens the date picker and gender applies selectedGender. An agreed
     * "region" has no skip flag, so here it always gets the notice dialog.
     */
    public final void openField(String type) {
        if (isAgreed(type)) {
            if (!isNoticeSkipped(type)) {
                noticeDialogData.IconCompatParcelizer(createNoticeDialog(type));
                return;
            }
            if (getOsMetaDataItem.write((Object) type, (Object) "birthday")) {
                setOffStateDescriptionOnRAndAbove<PolicyEvent.ShowDatePicker> picker = this.birthdayPickerData;
                // Same month and day that createBirthdayPicker computes: the month is shifted up
                // by one from Calendar's zero-based value.
                int month = ((Calendar) calendar.MediaBrowserCompat$CustomActionResultReceiver()).get(2) + 1;
                int day = ((Calendar) calendar.MediaBrowserCompat$CustomActionResultReceiver()).get(5);
                picker.IconCompatParcelizer(new PolicyEvent.ShowDatePicker(month,
                        day));
                return;
            }
            if (getOsMetaDataItem.write((Object) type, (Object) "gender")) {
                String selectedGender = this.selectedGender;
                // Gender is written only when one was chosen and it differs from the current
                // genderData value, so choosing the same gender again writes nothing.
                if (selectedGender != null
                        && !getOsMetaDataItem.write((Object) genderData.IconCompatParcelizer(),
                        (Object) selectedGender)) {
                    genderData.RemoteActionCompatParcelizer(selectedGender);
                    this.selectedGender = selectedGender;
                }
                return;
            }
        } else {
            PolicyEvent.ShowDialog dialog = createPolicyDialog(type);
            if (dialog != null) {
                policyDialogData.IconCompatParcelizer(dialog);
            }
        }
    }

    // Whether the user chose not to see the notice for this field again.
    private static boolean isNoticeSkipped(String type) {
        // Reads the stored flag and falls back to the preference's default. Types other than
        // "birthday" and "gender", such as "region", always count as not skipped.
        boolean skipped;
        if (getOsMetaDataItem.write((Object) type, (Object) "birthday")) {
            BooleanPreference preference = PolicyPreferences.Companion.getInstance().skipBirthdayNotice;
            skipped = preference.preferences.getBoolean(preference.key, preference.defaultValue);
        } else if (getOsMetaDataItem.write((Object) type, (Object) "gender")) {
            BooleanPreference preference = PolicyPreferences.Companion.getInstance().skipGenderNotice;
            skipped = preference.preferences.getBoolean(preference.key, preference.defaultValue);
        } else {
            skipped = false;
        }
        return skipped;
    }

    /**
     * Adds a message type at most once. Null is ignored, the list is created on first use, and
     * adding "X" twice leaves a single "X".
     */
    public final void addAgreedType(String msgType) {
        if (msgType == null) {
            return;
        }
        if (agreedMsgTypes == null) {
            agreedMsgTypes = new ArrayList<>();
        }
        AbstractCollection collection = agreedMsgTypes;
        if (collection != null && !collection.contains(msgType)) {
            collection.add(msgType);
        }
    }

    /**
     * True only when the type has a loaded policy, the agreed list exists and is non-empty, and
     * lambda$showUpdatePopup$2$MainMenuActivity.read returns true for that list and the policy's
     * message type. Unknown types and missing policies give false, which sends openRegion and
     * openField to the policy dialog.
     */
    private final boolean isAgreed(String type) {
        // hash codes of "gender", "region" and "birthday"
        int hashCode = type.hashCode();
        com.soldeno.lysn.authentication.policy.data.Policy policy;
        // The hash code picks a branch and equals confirms it, because different strings can share
        // a hash; any mismatch leaves the policy null.
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode == 1069376125 && type.equals("birthday")) {
                    policy = birthdayPolicy;
                } else {
                    policy = null;
                }
            } else if (type.equals("region")) {
                policy = regionPolicy;
            } else {
                policy = null;
            }
        } else if (type.equals("gender")) {
            policy = genderPolicy;
        } else {
            policy = null;
        }
        boolean result = false;
        if (policy == null) {
            return false;
        }
        AbstractCollection collection = agreedMsgTypes;
        if (collection == null) {
            return false;
        }
        return !collection.isEmpty() ? lambda$showUpdatePopup$2$MainMenuActivity.read(collection, policy.getMsgType())
                : result;
    }

    /**
     * Ignored when ActionGuard.isAllowed returns false. Otherwise the form is marked edited and
     * the choice is saved first, so it survives the round trip when the gender policy must be
     * fetched; the request's reply then calls openField("gender").
     */
    public final void selectGender(String selectedGender) {
        if (!ActionGuard.isAllowed()) {
            return;
        }
        editedData.IconCompatParcelizer(Boolean.TRUE);
        this.selectedGender = selectedGender;
        if (genderPolicy == null) {
            requestPolicyInfo("gender");
            return;
        }
        openField("gender");
    }

    /**
     * Asks the server for one type's policy and sends the agreed list gathered so far. The reply
     * stores the policy, records its message type when the reply says it is agreed, and re-enters
     * openRegion or openField for the three known types. Any other type gets no slot and opens
     * nothing.
     */
    public final void requestPolicyInfo(String type) {
        loading.RemoteActionCompatParcelizer(Boolean.TRUE);
        RequestGetUserPolicyInfo info = new RequestGetUserPolicyInfo(type,
                agreedMsgTypes);
        PolicyViewModel viewModel = this;
        ApiClient.Companion.getInstance()
                .getUserPolicyInfo(info, new IOnRequestListener() {
            @Override
            public final void onResult(boolean success, BaseResponse response) {
                ResponseGetUserPolicyInfo result = (ResponseGetUserPolicyInfo) response;
                // Loading is cleared on every reply, whether it succeeded or not.
                viewModel.loading.RemoteActionCompatParcelizer(Boolean.FALSE);
                String fallback = null;
                if (success) {
                    // A successful reply with no body does nothing beyond clearing loading.
                    if (result != null) {
                        PolicyViewModel model = viewModel;
                        String policyType = type;
                        // A missing policy or title sets a null error message but does not stop
                        // the flow. The null policy is still stored below, and the later
                        // openRegion or openField then builds no dialog.
                        if (result.getPolicyInfo() == null) {
                            PolicyViewModel.getErrorMessageData(model)
                                    .IconCompatParcelizer(null);
                        }
                        com.soldeno.lysn.authentication.policy.data.Policy policyInfo = result.getPolicyInfo();
                        if ((policyInfo == null ? null : policyInfo.getTitle()) == null) {
                            PolicyViewModel.getErrorMessageData(model)
                                    .IconCompatParcelizer(null);
                        }
                        // Puts the reply's policy, null or not, into the requested type's slot and
                        // replaces any earlier one.
                        int hashCode = policyType.hashCode();
                        if (hashCode != -1249512767) {
                            if (hashCode != -934795532) {
                                if (hashCode == 1069376125 && policyType.equals("birthday")) {
                                    PolicyViewModel.setBirthdayPolicy(model, result.getPolicyInfo());
                                }
                            } else if (policyType.equals("region")) {
                                PolicyViewModel.setRegionPolicy(model, result.getPolicyInfo());
                            }
                        } else if (policyType.equals("gender")) {
                            PolicyViewModel.setGenderPolicy(model, result.getPolicyInfo());
                        }
                        Boolean agree = result.isAgree();
                        // Only Boolean.TRUE adds the policy's message type to the list that
                        // isAgreed checks in the re-entry below. A null policy gives a null type,
                        // which addAgreedType ignores.
                        if (agree != null && agree) {
                            com.soldeno.lysn.authentication.policy.data.Policy agreedPolicy = result.getPolicyInfo();
                            model.addAgreedType(agreedPolicy != null
                                    ? agreedPolicy.getMsgType() : fallback);
                        }
                        // Region re-enters through openRegion, and birthday and gender through
                        // openField; any other type returns here.
                        int hashCode1 = policyType.hashCode();
                        if (hashCode1 != -1249512767) {
                            if (hashCode1 == -934795532) {
                                if (policyType.equals("region")) {
                                    model.openRegion();
                                    return;
                                }
                                return;
                            }
                            if (hashCode1 != 1069376125) {
                                return;
                            }
                            if (!policyType.equals("birthday")) {
                                return;
                            }
                        } else if (!policyType.equals("gender")) {
                            return;
                        }
                        model.openField(policyType);
                        return;
                    }
                } else {
                    // On failure the reply's message becomes the error message, or null when there
                    // is no reply.
                    PolicyViewModel.getErrorMessageData(viewModel)
                            .IconCompatParcelizer(result != null ? result.getMsg() : fallback);
                }
            }
        });
    }

    /**
     * Uses the same hash-then-equals lookup as isAgreed; unknown types return null.
     */
    private final com.soldeno.lysn.authentication.policy.data.Policy getPolicy(String type) {
        int hashCode = type.hashCode();
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode == 1069376125 && type.equals("birthday")) {
                    return birthdayPolicy;
                }
            } else if (type.equals("region")) {
                return regionPolicy;
            }
        } else if (type.equals("gender")) {
            return genderPolicy;
        }
        return null;
    }

    /**
     * Sends the policy's message type to openPolicy; a policy without one sends nothing.
     */
    public static void onPolicyLinkClick(com.soldeno.lysn.authentication.policy.data.Policy policy,
            PolicyViewModel viewModel) {
        String msgType = policy.getMsgType();
        if (msgType != null) {
            viewModel.openPolicyData.IconCompatParcelizer(msgType);
        }
    }

    /**
     * Records the agreement and then continues that type's flow directly instead of going back
     * through openField. Region opens the picker. Birthday and gender show the notice unless their
     * skip flag is set; with the flag set, birthday opens the date picker and gender applies
     * selectedGender. Unknown types only record the agreement.
     */
    public static void onPolicyAgree(PolicyViewModel viewModel, com.soldeno.lysn.authentication.policy.data.Policy policy,
            String type) {
        viewModel.addAgreedType(policy.getMsgType());
        int hashCode = type.hashCode();
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode == 1069376125 && type.equals("birthday")) {
                    if (isNoticeSkipped(type)) {
                        viewModel.birthdayPickerData.IconCompatParcelizer(viewModel.createBirthdayPicker());
                        return;
                    }
                    viewModel.noticeDialogData.IconCompatParcelizer(viewModel.createNoticeDialog("birthday"));
                    return;
                }
            } else if (type.equals("region")) {
                viewModel.openRegionPickerData.IconCompatParcelizer(Boolean.TRUE);
                return;
            }
        } else if (type.equals("gender")) {
            if (isNoticeSkipped(type)) {
                String selectedGender = viewModel.selectedGender;
                if (selectedGender != null
                        && !getOsMetaDataItem.write((Object) viewModel.genderData.IconCompatParcelizer(),
                        (Object) selectedGender)) {
                    viewModel.genderData.RemoteActionCompatParcelizer(selectedGender);
                    viewModel.selectedGender = selectedGender;
                }
                return;
            }
            viewModel.noticeDialogData.IconCompatParcelizer(viewModel.createNoticeDialog("gender"));
        }
    }

    /**
     * Saves the checkbox state as the type's skip flag, so a ticked box makes isNoticeSkipped true
     * on later calls and the notice is passed over. It then opens the date picker or applies the
     * chosen gender. Any other type saves nothing and does nothing.
     */
    public static void onNoticeConfirm(PolicyViewModel viewModel, String type, CheckBoxItem checkBox) {
        boolean checked = checkBox.checked;
        if (getOsMetaDataItem.write((Object) type, (Object) "birthday")) {
            BooleanPreference preference = PolicyPreferences.Companion.getInstance().skipBirthdayNotice;
            preference.preferences.edit().putBoolean(preference.key, checked).apply();
        } else if (getOsMetaDataItem.write((Object) type, (Object) "gender")) {
            BooleanPreference preference = PolicyPreferences.Companion.getInstance().skipGenderNotice;
            preference.preferences.edit().putBoolean(preference.key, checked).apply();
        }
        if (getOsMetaDataItem.write((Object) type, (Object) "birthday")) {
            viewModel.birthdayPickerData.IconCompatParcelizer(viewModel.createBirthdayPicker());
            return;
        }
        if (getOsMetaDataItem.write((Object) type, (Object) "gender")) {
            String selectedGender = viewModel.selectedGender;
            if (selectedGender != null
                    && !getOsMetaDataItem.write((Object) viewModel.genderData.IconCompatParcelizer(),
                    (Object) selectedGender)) {
                viewModel.genderData.RemoteActionCompatParcelizer(selectedGender);
                viewModel.selectedGender = selectedGender;
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
