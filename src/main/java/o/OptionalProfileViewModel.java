/*
 * Runs the screen state for three optional profile fields, keyed "region", "birthday" and
 * "gender", and shows each field only when the server lists it. The constructor fetches that field
 * list and seeds the shown values from the current user's info. A click passes through a gate. If
 * the field's policy is not agreed, a policy dialog with an agree button appears. If it is agreed
 * and the field has a value, an edit/delete menu appears. If it is agreed and the field is empty,
 * a server check runs (or, for region, the selector opens). A policy must first be loaded by
 * requestPolicyInfo, because with no policy the gate can't build its dialog and the click does
 * nothing. Saves and deletes go through postOptionalProfile, and every dialog or picker request
 * reaches the screen as a LiveData value it observes.
 */
package o;

import com.soldeno.lysn.data.UserRepository;

import app.TextItem;
import android.text.Spanned;
import android.view.View;
import kotlin.LazyKt;
import common.DataUtils;
import common.BooleanPreference;
import app.UserPreferences;
import app.PositiveButton;
import app.OptionItem;
import app.NegativeButton;
import app.DialogButton;
import app.CheckItem;
import common.AppContextHolder;
import kotlin.jvm.internal.StringCompanionObject;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import common.AppContext;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.authentication.policy.data.Policy;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetCheckOptionProfile;
import com.soldeno.lysn.data.model.api.RequestGetOptionalProfile;
import com.soldeno.lysn.data.model.api.RequestGetUserPolicyInfo;
import com.soldeno.lysn.data.model.api.RequestPostUserOptionalProfile;
import com.soldeno.lysn.data.model.api.RequestPostUserPolicyAgreement;
import com.soldeno.lysn.data.model.api.ResponseGetCheckOptionProfile;
import com.soldeno.lysn.data.model.api.ResponseGetOptionalProfile;
import com.soldeno.lysn.data.model.api.ResponseGetUserPolicyInfo;
import com.soldeno.lysn.data.model.api.ResponsePostUserOptionalProfile;
import com.soldeno.lysn.domains.CountryData;
import com.soldeno.lysn.userobject.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class OptionalProfileViewModel extends BaseViewModel {
    /**
     * Policy per field, null until requestPolicyInfo stores the server's answer for that key.
     * While a policy is null, isPolicyAgreed returns false and createPolicyDialog returns null, so
     * clicks on that field post nothing.
     */
    public Policy genderPolicy;
    /**
     * Gender code picked in the gender dialog ("1" or "2") or last applied by setGender. Assigning
     * it posts nothing to the screen or server.
     */
    String selectedGender;
    public Policy regionPolicy;
    public Policy birthdayPolicy;
    /**
     * Message types the user has agreed to. It stays null until the first addAgreedPolicyType
     * call, is passed as-is with every policy info request, and holds no duplicates because
     * additions check contains first.
     */
    private ArrayList<String> agreedPolicyTypes;
    /**
     * Busy flag raised before each server call and lowered at the start of its callback, before
     * success is checked. The agreement post in agreePolicy is lowered here only on its
     * early-return paths.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * checkResultMessage and lastUpdatedTime are filled only by a complete check result and reused
     * when a later check says the field is not updatable. Both are empty strings until then.
     */
    private String checkResultMessage = "";
    private String lastUpdatedTime = "";
    /**
     * The private mutable fields are written only inside this class, and each is exposed read-only
     * through the LiveData field declared after it. Region holds the country name, not the ISO
     * code.
     */
    private final MutableLiveData<String> mutableRegionName = new MutableLiveData<>();
    public final LiveData<String> regionName = mutableRegionName;
    /**
     * Birthday text in "MM / DD" form, or empty when the month or day is zero; see setBirthday.
     */
    private final MutableLiveData<String> mutableBirthdayText = new MutableLiveData<>();
    public final LiveData<String> birthdayText = mutableBirthdayText;
    /**
     * Raw gender code as stored for the user; setGender keeps the two checked flags below in step
     * with it.
     */
    private final MutableLiveData<String> mutableGender = new MutableLiveData<>();
    final LiveData<String> gender = mutableGender;
    /**
     * Lazily created once, so it keeps the moment of its first use. It supplies today's month and
     * day as picker defaults when no birthday is stored.
     */
    private final Lazy calendar = LazyKt.lazy(CalendarFactory.INSTANCE);
    private final MutableLiveData<String> mutableErrorMessage = new MutableLiveData<>();
    final LiveData<String> errorMessage = mutableErrorMessage;
    /**
     * Visibility flags are posted only as TRUE, by the constructor's callback. Fields the server
     * does not list keep a null value.
     */
    private final MutableLiveData<Boolean> mutableRegionVisible = new MutableLiveData<>();
    public final LiveData<Boolean> regionVisible = mutableRegionVisible;
    private final MutableLiveData<Boolean> mutableBirthdayVisible = new MutableLiveData<>();
    public final LiveData<Boolean> birthdayVisible = mutableBirthdayVisible;
    private final MutableLiveData<Boolean> mutableGenderVisible = new MutableLiveData<>();
    public final LiveData<Boolean> genderVisible = mutableGenderVisible;
    /**
     * Dialog specs posted here are one-shot requests for the screen to show a dialog; each post
     * builds a new spec.
     */
    private final MutableLiveData<DialogModels.DialogSpec> mutableEditMenuDialog = new MutableLiveData<>();
    final LiveData<DialogModels.DialogSpec> editMenuDialog = mutableEditMenuDialog;
    private final MutableLiveData<DialogModels.DialogSpec> mutablePolicyDialog = new MutableLiveData<>();
    final LiveData<DialogModels.DialogSpec> policyDialog = mutablePolicyDialog;
    /**
     * Month and day to preselect when the birthday picker opens; built by getSelectedBirthday.
     */
    private final MutableLiveData<DialogModels.MonthDay> mutableBirthdayPicker = new MutableLiveData<>();
    final LiveData<DialogModels.MonthDay> birthdayPicker = mutableBirthdayPicker;
    private final MutableLiveData<DialogModels.DialogSpec> mutableNoticeDialog = new MutableLiveData<>();
    final LiveData<DialogModels.DialogSpec> noticeDialog = mutableNoticeDialog;
    /**
     * Message type of the policy whose underlined title was tapped in a policy dialog.
     */
    private final MutableLiveData<String> mutablePolicyDetail = new MutableLiveData<>();
    final LiveData<String> policyDetail = mutablePolicyDetail;
    /**
     * Posted TRUE to open the region selector, either when region is agreed but empty or when
     * "edit" is chosen for region.
     */
    final MutableLiveData<Boolean> mutableRegionSelect = new MutableLiveData<>();
    final LiveData<Boolean> regionSelect = mutableRegionSelect;
    /**
     * Confirmation dialog used before clearing birthday or gender; region is cleared without it.
     */
    private final MutableLiveData<DialogModels.DialogSpec> mutableDeleteDialog = new MutableLiveData<>();
    final LiveData<DialogModels.DialogSpec> deleteDialog = mutableDeleteDialog;
    private final MutableLiveData<DialogModels.DialogSpec> mutableGenderDialog = new MutableLiveData<>();
    final LiveData<DialogModels.DialogSpec> genderDialog = mutableGenderDialog;
    private final MutableLiveData<DialogModels.DialogSpec> mutableCheckResultDialog = new MutableLiveData<>();
    final LiveData<DialogModels.DialogSpec> checkResultDialog = mutableCheckResultDialog;
    /** Set when a picked value equals the saved one, so nothing is sent (the screen says so). */
    final MutableLiveData<Boolean> unchangedEvent = new MutableLiveData<>();
    final MutableLiveData<Boolean> mutableFinish = new MutableLiveData<>();
    final LiveData<Boolean> finish = mutableFinish;
    /**
     * Mirror of the gender code: "1" checks the first flag, "2" the second, and anything else
     * clears both.
     */
    private final MutableLiveData<Boolean> mutableFirstGenderChecked = new MutableLiveData<>();
    public final LiveData<Boolean> firstGenderChecked = mutableFirstGenderChecked;
    private final MutableLiveData<Boolean> mutableSecondGenderChecked = new MutableLiveData<>();
    public final LiveData<Boolean> secondGenderChecked = mutableSecondGenderChecked;
    /**
     * One mutable MonthDay that setBirthday overwrites in place and the picker defaults read. A
     * zero month or day means unknown, and the instance is never replaced.
     */
    private final Lazy birthdayDate = LazyKt.lazy(DateSelectionFactory.INSTANCE);

    static {
        new Companion((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Raises loading and asks the server which optional fields apply. For each listed key it seeds
     * the shown value from the current UserInfo and makes that field visible. Loading is cleared
     * before any check, so a failed call also clears it. A null response, a null or empty list, or
     * an unlisted key leaves that field hidden. The success flag is not consulted, only the
     * response.
     */
    public OptionalProfileViewModel() {
        this.loading.postValue(Boolean.TRUE);
        RequestGetOptionalProfile requestGetOptionalProfile = new RequestGetOptionalProfile();
        UserRepository.Companion.getInstance().getOptionalProfile(requestGetOptionalProfile, new IOnRequestListener() {
            @Override
            public final void onResult(boolean z, BaseResponse baseResponse) {
                ResponseGetOptionalProfile responseGetOptionalProfile = (ResponseGetOptionalProfile) baseResponse;
                OptionalProfileViewModel.this.loading.postValue(Boolean.FALSE);
                if (responseGetOptionalProfile != null) {
                    ArrayList<String> fieldList = responseGetOptionalProfile.getFieldList();
                    if (fieldList != null) {
                        if (!fieldList.isEmpty()) {
                            if (fieldList.contains("region")) {
                                OptionalProfileViewModel optionalProfileViewModel = OptionalProfileViewModel.this;
                                // The user's ISO region code is turned into a display name by
                                // getCountryName. A missing UserInfo or region leaves the name
                                // unset, but the field is still shown.
                                UserInfo userInfo = OptionalProfileViewModel.getMyUserInfo();
                                String region = userInfo != null
                                        ? userInfo.getRegion() : null;
                                if (region != null) {
                                    OptionalProfileViewModel.setRegionName(optionalProfileViewModel, OptionalProfileViewModel.getCountryName(region));
                                }
                                OptionalProfileViewModel.accessRegionVisible(OptionalProfileViewModel.this).postValue(Boolean.TRUE);
                            }
                            if (fieldList.contains("birthday")) {
                                OptionalProfileViewModel optionalProfileViewModel2 = OptionalProfileViewModel.this;
                                UserInfo userInfo2 = OptionalProfileViewModel.getMyUserInfo();
                                String birthday = userInfo2 != null
                                        ? userInfo2.getBirthday() : null;
                                // UserInfo parses month and day from the stored birthday string.
                                // If UserInfo has become null between reads, the part becomes 0,
                                // and setBirthday then shows empty text.
                                if (birthday != null) {
                                    UserInfo userInfo3 = OptionalProfileViewModel.getMyUserInfo();
                                    int months = userInfo3 == null ? 0 :
                                            userInfo3.getBirthdayMonth(birthday);
                                    UserInfo userInfo4 = OptionalProfileViewModel.getMyUserInfo();
                                    int days = userInfo4 != null ? userInfo4
                                            .getBirthdayDay(birthday) : 0;
                                    OptionalProfileViewModel.setBirthday(optionalProfileViewModel2, months, days);
                                }
                                OptionalProfileViewModel.accessBirthdayVisible(OptionalProfileViewModel.this).postValue(Boolean.TRUE);
                            }
                            if (fieldList.contains("gender")) {
                                OptionalProfileViewModel optionalProfileViewModel3 = OptionalProfileViewModel.this;
                                UserInfo userInfo5 = OptionalProfileViewModel.getMyUserInfo();
                                String gender = userInfo5 != null
                                        ? userInfo5.getGender() : null;
                                // A null gender leaves the gender LiveData and both checked flags
                                // unset.
                                if (gender != null) {
                                    OptionalProfileViewModel.setGender(optionalProfileViewModel3, gender);
                                }
                                OptionalProfileViewModel.accessGenderVisible(OptionalProfileViewModel.this).postValue(Boolean.TRUE);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The static access helpers below let the anonymous listeners and lambdas reach private state.
     * Each one only forwards to the named field or method.
     */
    public static final String accessCheckResultMessage(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.checkResultMessage;
    }

    public static final DialogModels.DialogSpec accessCreateEditMenuDialog(OptionalProfileViewModel optionalProfileViewModel, String str) {
        return optionalProfileViewModel.createEditMenuDialog(str);
    }

    public static final Policy accessBirthdayPolicy(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.birthdayPolicy;
    }

    public static final DialogModels.DialogSpec accessCreatePolicyDialog(OptionalProfileViewModel optionalProfileViewModel, String str) {
        return optionalProfileViewModel.createPolicyDialog(str);
    }

    public static final DialogModels.DialogSpec accessCreateGenderDialog(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.createGenderDialog();
    }

    public static final MutableLiveData accessGenderVisible(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutableGenderVisible;
    }

    public static final void accessSetLastUpdatedTime(OptionalProfileViewModel optionalProfileViewModel, String str) {
        optionalProfileViewModel.lastUpdatedTime = str;
    }

    public static final MutableLiveData accessErrorMessage(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutableErrorMessage;
    }

    public static final void accessCheckOptionProfile(OptionalProfileViewModel optionalProfileViewModel, String str) {
        optionalProfileViewModel.checkOptionProfile(str);
    }

    public static final MutableLiveData accessEditMenuDialog(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutableEditMenuDialog;
    }

    public static final void accessSetCheckResultMessage(OptionalProfileViewModel optionalProfileViewModel, String str) {
        optionalProfileViewModel.checkResultMessage = str;
    }

    public static final Policy accessRegionPolicy(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.regionPolicy;
    }

    public static final MutableLiveData accessBirthdayVisible(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutableBirthdayVisible;
    }

    public static final boolean accessHasValue(OptionalProfileViewModel optionalProfileViewModel, String str) {
        return optionalProfileViewModel.hasValue(str);
    }

    public static final MutableLiveData accessCheckResultDialog(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutableCheckResultDialog;
    }

    public static final MutableLiveData accessNoticeDialog(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutableNoticeDialog;
    }

    public static final MutableLiveData accessRegionVisible(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutableRegionVisible;
    }

    public static final MutableLiveData accessGenderDialog(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutableGenderDialog;
    }

    public static final MutableLiveData accessPolicyDialog(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutablePolicyDialog;
    }

    public static final MutableLiveData accessBirthdayPicker(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.mutableBirthdayPicker;
    }

    public static final void accessSetBirthdayPolicy(OptionalProfileViewModel optionalProfileViewModel, Policy policy) {
        optionalProfileViewModel.birthdayPolicy = policy;
    }

    public static final String accessLastUpdatedTime(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.lastUpdatedTime;
    }

    public static final void accessSetGenderPolicy(OptionalProfileViewModel optionalProfileViewModel, Policy policy) {
        optionalProfileViewModel.genderPolicy = policy;
    }

    public static final boolean accessIsPolicyAgreed(OptionalProfileViewModel optionalProfileViewModel, String str) {
        return optionalProfileViewModel.isPolicyAgreed(str);
    }

    public static final Policy accessGenderPolicy(OptionalProfileViewModel optionalProfileViewModel) {
        return optionalProfileViewModel.genderPolicy;
    }

    public static final void accessSetRegionPolicy(OptionalProfileViewModel optionalProfileViewModel, Policy policy) {
        optionalProfileViewModel.regionPolicy = policy;
    }

    /**
     * Click gate used for birthday and gender, both through openField. An unagreed policy shows
     * the policy dialog, or nothing if the policy isn't loaded. An agreed field with a value shows
     * the edit/delete menu. An agreed empty field starts a server check, which decides between a
     * notice, the editor or a "can't change" message.
     */
    public final void onFieldClicked(String str) {
        if (isPolicyAgreed(str)) {
            if (hasValue(str)) {
                this.mutableEditMenuDialog.postValue(createEditMenuDialog(str));
            } else {
                checkOptionProfile(str);
            }
        } else {
            DialogModels.DialogSpec dialogSpec = createPolicyDialog(str);
            if (dialogSpec != null) {
                this.mutablePolicyDialog.postValue(dialogSpec);
            }
        }
    }

    /**
     * Same gate as onFieldClicked, except that an agreed but empty region opens the region
     * selector directly, with no server check.
     */
    public final void onRegionClicked() {
        if (isPolicyAgreed("region")) {
            if (hasValue("region")) {
                this.mutableEditMenuDialog.postValue(createEditMenuDialog("region"));
            } else {
                this.mutableRegionSelect.postValue(Boolean.TRUE);
            }
        } else {
            DialogModels.DialogSpec dialogSpec = createPolicyDialog("region");
            if (dialogSpec != null) {
                this.mutablePolicyDialog.postValue(dialogSpec);
            }
        }
    }

    /**
     * Loads the policy for one key and sends the types already agreed. On success with policy
     * info, it stores the policy in the matching field, records its type as agreed when the server
     * says so, and replays the click through openField so the gate reruns with the policy known. A
     * failure posts the server message, or null, as the error. A success with no policy info only
     * clears loading.
     */
    public final void requestPolicyInfo(final String str) {
        // setValue, unlike postValue, updates at once and must be called on the main thread; the
        // callback below also uses setValue.
        this.loading.setValue(Boolean.TRUE);
        RequestGetUserPolicyInfo requestGetUserPolicyInfo = new RequestGetUserPolicyInfo(str, this.agreedPolicyTypes);
        UserRepository.Companion.getInstance().getUserPolicyInfo(requestGetUserPolicyInfo, new IOnRequestListener() {
            @Override
            public final void onResult(boolean z, BaseResponse baseResponse) {
                ResponseGetUserPolicyInfo responseGetUserPolicyInfo = (ResponseGetUserPolicyInfo) baseResponse;
                OptionalProfileViewModel.this.loading.setValue(Boolean.FALSE);
                if (z) {
                    if (responseGetUserPolicyInfo != null && responseGetUserPolicyInfo.getPolicyInfo() != null) {
                        OptionalProfileViewModel optionalProfileViewModel = OptionalProfileViewModel.this;
                        // Works as a string switch: the hash code narrows the match and equals
                        // confirms the key. An unknown key stores no policy, and openField then
                        // ignores it.
                        int hashCode = str.hashCode();
                        if (hashCode != -1249512767) {
                            if (hashCode != -934795532) {
                                if (hashCode == 1069376125 && str.equals("birthday")) {
                                    OptionalProfileViewModel.accessSetBirthdayPolicy(optionalProfileViewModel, responseGetUserPolicyInfo.getPolicyInfo());
                                }
                            } else if (str.equals("region")) {
                                OptionalProfileViewModel.accessSetRegionPolicy(optionalProfileViewModel, responseGetUserPolicyInfo.getPolicyInfo());
                            }
                        } else if (str.equals("gender")) {
                            OptionalProfileViewModel.accessSetGenderPolicy(optionalProfileViewModel, responseGetUserPolicyInfo.getPolicyInfo());
                        }
                        // isAgree is a nullable Boolean; null counts as not agreed.
                        Boolean agree = responseGetUserPolicyInfo.isAgree();
                        if (agree != null && agree) {
                            OptionalProfileViewModel.addAgreedPolicyType(optionalProfileViewModel, responseGetUserPolicyInfo.getPolicyInfo().getMsgType());
                        }
                        // If the policy turned out agreed, this click now reaches the menu or the
                        // check. Otherwise it shows the policy dialog that the now-stored policy
                        // makes possible.
                        OptionalProfileViewModel.openField(optionalProfileViewModel, str);
                    }
                } else {
                    OptionalProfileViewModel.accessErrorMessage(OptionalProfileViewModel.this).postValue(responseGetUserPolicyInfo == null ? null : responseGetUserPolicyInfo.getMsg());
                }
            }
        });
    }

    /**
     * Returns null when the field has no loaded policy or the policy has no title, and callers
     * then post nothing. The dialog shows a fixed message, then the underlined title, then a
     * cancel button and an agree button bound to this key.
     */
    private final DialogModels.DialogSpec createPolicyDialog(String str) {
        Policy policy = getPolicy(str);
        if (policy == null || policy.getTitle() == null) {
            return null;
        }
        // The policy title is shown underlined and opens the policy details when clicked.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(policy.getTitle());
        // The span covers the whole title; text
        // inserted at either end is not underlined.
        spannableStringBuilder.setSpan(new UnderlineSpan(), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextItem titleItem = new TextItem(spannableStringBuilder);
        titleItem.textColor = 2131099741;
        titleItem.textSize = 14.0f;
        // Tapping the title posts the policy's message type to policyDetail, or nothing if that
        // type is null.
        titleItem.onClickListener = view -> onPolicyTitleClicked(policy, this);
        // Agreeing sends the agreement for this field's policy through agreePolicy; the button is
        // drawn emphasized.
        DialogButton agreeButton = new PositiveButton(2131755719, view -> agreePolicy(this, str));
        agreeButton.emphasized = true;
        TextItem[] textItems = {new TextItem(2131756645), titleItem};
        List asList = Arrays.asList(textItems);
        DialogButton[] dialogButtons = {new NegativeButton(), agreeButton};
        List asList2 = Arrays.asList(dialogButtons);
        return new DialogModels.DialogSpec(asList, asList2);
    }

    /**
     * Two enabled options, edit and delete, each bound to this key, with no dialog buttons.
     */
    private final DialogModels.DialogSpec createEditMenuDialog(String str) {
        OptionItem editItem = new OptionItem(2131755552, 20);
        editItem.enabled = true;
        editItem.onClickListener = view -> onEditFieldClicked(str, this);
        OptionItem deleteItem = new OptionItem(2131756081, 20);
        deleteItem.enabled = true;
        deleteItem.onClickListener = view -> onDeleteFieldClicked(str, this);
        OptionItem[] optionItems = {editItem, deleteItem};
        List asList = Arrays.asList(optionItems);
        List noButtons = Collections.emptyList();
        return new DialogModels.DialogSpec(asList, noButtons);
    }

    /**
     * Sends one field's new value; deleteField and region deletion post an empty value through
     * here. On success it updates the display from the value sent, not from the response: birthday
     * is split into month and day by UserInfo, region is mapped to a country name, and gender is
     * applied as-is. A failure posts the server message, or null.
     */
    final void postOptionalProfile(final String str, final String str2) {
        this.loading.postValue(Boolean.TRUE);
        RequestPostUserOptionalProfile requestPostUserOptionalProfile = new RequestPostUserOptionalProfile(str, str2);
        UserRepository.Companion.getInstance().postUserOptionalProfile(requestPostUserOptionalProfile, new IOnRequestListener() {
            @Override
            public final void onResult(boolean z, BaseResponse baseResponse) {
                // Only getMsg is needed on failure, so the base type suffices.
                BaseResponse responsePostUserOptionalProfile = (ResponsePostUserOptionalProfile) baseResponse;
                OptionalProfileViewModel.this.loading.postValue(Boolean.FALSE);
                if (z) {
                    int hashCode = str.hashCode();
                    if (hashCode != -1249512767) {
                        if (hashCode != -934795532) {
                            if (hashCode == 1069376125 && str.equals("birthday")) {
                                UserInfo userInfo = OptionalProfileViewModel.getMyUserInfo();
                                int months = userInfo == null ? 0 : userInfo.getBirthdayMonth(str2);
                                UserInfo userInfo2 = OptionalProfileViewModel.getMyUserInfo();
                                int days = userInfo2 != null ? userInfo2.getBirthdayDay(str2) : 0;
                                OptionalProfileViewModel.setBirthday(OptionalProfileViewModel.this, months, days);
                            }
                        } else if (str.equals("region")) {
                            OptionalProfileViewModel.setRegionName(OptionalProfileViewModel.this, OptionalProfileViewModel.getCountryName(str2));
                        }
                    } else if (str.equals("gender")) {
                        OptionalProfileViewModel.setGender(OptionalProfileViewModel.this, str2);
                    }
                } else {
                    OptionalProfileViewModel.accessErrorMessage(OptionalProfileViewModel.this).postValue(responsePostUserOptionalProfile == null ? null : responsePostUserOptionalProfile.getMsg());
                }
            }
        });
    }

    /**
     * True only when the key is known, its policy is loaded, the agreed list exists, and that list
     * contains the policy's message type. For example, if birthdayPolicy is still null, any
     * birthday click is treated as unagreed.
     */
    private final boolean isPolicyAgreed(String str) {
        int hashCode = str.hashCode();
        Policy policy = null;
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode == 1069376125 && str.equals("birthday")) {
                    policy = this.birthdayPolicy;
                }
            } else if (str.equals("region")) {
                policy = this.regionPolicy;
            }
        } else if (str.equals("gender")) {
            policy = this.genderPolicy;
        }
        ArrayList<String> arrayList = this.agreedPolicyTypes;
        boolean z = false;
        if (policy == null || arrayList == null) {
            return false;
        }
        // An empty list gives false, the same as contains would.
        if (!arrayList.isEmpty()) {
            z = arrayList.contains(policy.getMsgType());
        }
        return z;
    }

    /**
     * Asks the server whether the field can change now, then routes the answer. A complete result
     * stores the formatted time and message and shows the check result dialog. When updatable is
     * TRUE, the notice dialog opens, or the editor directly if the user chose to skip that notice.
     * When updatable is FALSE, the check result dialog opens with the stored message and time. A
     * failure posts the server message, or null.
     */
    private final void checkOptionProfile(final String str) {
        this.loading.setValue(Boolean.TRUE);
        RequestGetCheckOptionProfile requestGetCheckOptionProfile = new RequestGetCheckOptionProfile(str);
        UserRepository.Companion.getInstance().getCheckOptionProfile(requestGetCheckOptionProfile, new IOnRequestListener() {
            @Override
            public final void onResult(boolean z, BaseResponse baseResponse) {
                ResponseGetCheckOptionProfile responseGetCheckOptionProfile = (ResponseGetCheckOptionProfile) baseResponse;
                OptionalProfileViewModel.this.loading.setValue(Boolean.FALSE);
                if (z) {
                    if (responseGetCheckOptionProfile == null) {
                        return;
                    }
                    // A complete result means the field can't be changed yet; show when it was last changed.
                    if (responseGetCheckOptionProfile.getRet() != null && responseGetCheckOptionProfile.getTime() != null && responseGetCheckOptionProfile.getResultMsg() != null && responseGetCheckOptionProfile.isUpdatable() != null) {
                        // DataUtils turns the server time into milliseconds. SimpleDateFormat
                        // formats them in the device's default time zone and locale as
                        // year.month.day hour:minute.
                        long time = DataUtils.parseDate(responseGetCheckOptionProfile.getTime());
                        String str2 = new SimpleDateFormat("yyyy.MM.dd HH:mm").format(Long.valueOf(time));
                        OptionalProfileViewModel.accessSetLastUpdatedTime(OptionalProfileViewModel.this, str2);
                        OptionalProfileViewModel.accessSetCheckResultMessage(OptionalProfileViewModel.this, responseGetCheckOptionProfile.getResultMsg());
                        OptionalProfileViewModel.accessCheckResultDialog(OptionalProfileViewModel.this).postValue(OptionalProfileViewModel.createCheckResultDialog(OptionalProfileViewModel.accessCheckResultMessage(OptionalProfileViewModel.this), OptionalProfileViewModel.accessLastUpdatedTime(OptionalProfileViewModel.this)));
                        return;
                    }
                    // With a null updatable flag this posts a null error, and nothing else runs
                    // because the following check skips on null.
                    if (responseGetCheckOptionProfile.isUpdatable() == null) {
                        OptionalProfileViewModel.accessErrorMessage(OptionalProfileViewModel.this).postValue(null);
                    }
                    Boolean bool = responseGetCheckOptionProfile.isUpdatable();
                    if (bool != null) {
                        if (bool.booleanValue()) {
                            // Only birthday and gender reach this check, so any key other than
                            // birthday opens the gender dialog.
                            if (OptionalProfileViewModel.isNoticeSkipped(str)) {
                                if (Intrinsics.areEqual(str, "birthday")) {
                                    OptionalProfileViewModel.accessBirthdayPicker(OptionalProfileViewModel.this).postValue(OptionalProfileViewModel.getSelectedBirthday(OptionalProfileViewModel.this));
                                } else {
                                    OptionalProfileViewModel.accessGenderDialog(OptionalProfileViewModel.this).postValue(OptionalProfileViewModel.accessCreateGenderDialog(OptionalProfileViewModel.this));
                                }
                            } else {
                                OptionalProfileViewModel.accessNoticeDialog(OptionalProfileViewModel.this).postValue(OptionalProfileViewModel.createNoticeDialog(OptionalProfileViewModel.this, str));
                            }
                        } else {
                            // This reuses the message and time kept from the last complete result,
                            // which are empty strings if none has arrived yet.
                            OptionalProfileViewModel.accessCheckResultDialog(OptionalProfileViewModel.this).postValue(OptionalProfileViewModel.createCheckResultDialog(OptionalProfileViewModel.accessCheckResultMessage(OptionalProfileViewModel.this), OptionalProfileViewModel.accessLastUpdatedTime(OptionalProfileViewModel.this)));
                        }
                    }
                    return;
                }
                OptionalProfileViewModel.accessErrorMessage(OptionalProfileViewModel.this).postValue(responseGetCheckOptionProfile != null ? responseGetCheckOptionProfile.getMsg() : null);
            }
        });
    }

    /**
     * Whether the shown value for the key is non-empty, read from the screen's LiveData. Gender is
     * posted, so a gender just set by postValue counts only once that update lands. Unknown keys
     * return false.
     */
    private final boolean hasValue(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode == 1069376125 && str.equals("birthday")) {
                    CharSequence charSequence = this.birthdayText.getValue();
                    return !(charSequence == null || charSequence.length() == 0);
                }
            } else if (str.equals("region")) {
                CharSequence charSequence = this.regionName.getValue();
                return !(charSequence == null || charSequence.length() == 0);
            }
        } else if (str.equals("gender")) {
            CharSequence charSequence = this.gender.getValue();
            return !(charSequence == null || charSequence.length() == 0);
        }
        return false;
    }

    /**
     * Two options for codes "1" and "2", preselected by comparing with the current gender value,
     * plus one button that gets no listener here. Tapping an option only assigns selectedGender.
     */
    private final DialogModels.DialogSpec createGenderDialog() {
        OptionItem firstItem = new OptionItem(2131756234, 22, false, view -> selectFirstGender(this));
        OptionItem secondItem = new OptionItem(2131756235, 22, false, view -> selectSecondGender(this));
        firstItem.selected = Intrinsics.areEqual(this.gender.getValue(), "1");
        secondItem.selected = Intrinsics.areEqual(this.gender.getValue(), "2");
        OptionItem[] optionItems = {firstItem, secondItem};
        List asList = Arrays.asList(optionItems);
        List buttons = Collections.singletonList(new PositiveButton(null));
        return new DialogModels.DialogSpec(asList, buttons);
    }

    /**
     * Uses the stored birthday month, or today's month when it is 0. Calendar.MONTH counts from 0,
     * hence the +1. For example, a stored month of 0 with Calendar.MONTH returning 4 gives 5.
     */
    private final int getBirthdayMonth() {
        return ((DialogModels.MonthDay) this.birthdayDate.getValue()).month != 0 ? ((DialogModels.MonthDay) this.birthdayDate.getValue()).month : ((Calendar) this.calendar.getValue()).get(2) + 1;
    }

    /**
     * Current value of the repository's user info LiveData; it is null while that LiveData holds
     * no value.
     */
    static UserInfo currentUserInfo() {
        return UserRepository.Companion.getInstance().getMyUserInfo().getValue();
    }

    /**
     * Linear search of the cached country list for an ISO code match, returning that country's
     * display name. A null list, a null code with no null entry, or no match returns "".
     */
    public static final String getCountryName(String isoCode) {
        ArrayList<CountryData> countryDataList = CountryListCache.Holder.INSTANCE.getCountries(AppContextHolder.getContext());
        if (countryDataList != null) {
            for (CountryData countryData : countryDataList) {
                if (Intrinsics.areEqual(isoCode, countryData.getIsoCode())) {
                    return countryData.getCountryName();
                }
            }
        }
        return "";
    }

    /**
     * Posts the policy's message type for the detail screen; a null type posts nothing.
     */
    public static void onPolicyTitleClicked(Policy policy, OptionalProfileViewModel optionalProfileViewModel) {
        String msgType = policy.getMsgType();
        if (msgType != null) {
            optionalProfileViewModel.mutablePolicyDetail.postValue(msgType);
        }
    }

    /**
     * Creates the list on first use and ignores null or already-present types, so
     * agreedPolicyTypes stays free of duplicates.
     */
    public static final void addAgreedPolicyType(OptionalProfileViewModel optionalProfileViewModel, String str) {
        if (str != null) {
            if (optionalProfileViewModel.agreedPolicyTypes == null) {
                optionalProfileViewModel.agreedPolicyTypes = new ArrayList<>();
            }
            ArrayList<String> arrayList = optionalProfileViewModel.agreedPolicyTypes;
            if (arrayList != null && !arrayList.contains(str)) {
                arrayList.add(str);
            }
        }
    }

    /**
     * Replays a click for a known key: region goes to onRegionClicked, and birthday and gender go
     * to onFieldClicked. Other keys are ignored.
     */
    public static final void openField(OptionalProfileViewModel optionalProfileViewModel, String str) {
        int hashCode = str.hashCode();
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode != 1069376125) {
                } else if (str.equals("birthday")) {
                    optionalProfileViewModel.onFieldClicked(str);
                }
            } else if (str.equals("region")) {
                optionalProfileViewModel.onRegionClicked();
            }
        } else if (str.equals("gender")) {
            optionalProfileViewModel.onFieldClicked(str);
        }
    }

    /**
     * Clears the field by posting an empty value; the success path then updates the display.
     */
    public static void deleteField(OptionalProfileViewModel optionalProfileViewModel, String str) {
        optionalProfileViewModel.postOptionalProfile(str, "");
    }

    /**
     * Region is cleared at once with no confirmation. Birthday and gender get a confirmation
     * dialog whose positive button calls deleteField. Other keys return without doing anything.
     */
    public static void onDeleteFieldClicked(String str, OptionalProfileViewModel optionalProfileViewModel) {
        int hashCode = str.hashCode();
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode != 1069376125 || !str.equals("birthday")) {
                    return;
                }
            } else {
                if (str.equals("region")) {
                    optionalProfileViewModel.postOptionalProfile("region", "");
                }
                return;
            }
        } else if (!str.equals("gender")) {
            return;
        }
        // Reached only for birthday or gender. The listener captures the key so confirmation
        // clears that field.
        View.OnClickListener deleteListener = view -> deleteField(optionalProfileViewModel, str);
        String string = AppContextHolder.getContext().getString(2131755478);
        List messages = Collections.singletonList(new TextItem(string));
        DialogButton[] dialogButtons = {new NegativeButton(), new PositiveButton(deleteListener)};
        List buttons = Arrays.asList(dialogButtons);
        optionalProfileViewModel.mutableDeleteDialog.postValue(new DialogModels.DialogSpec(messages, buttons));
    }

    /**
     * Region opens the selector directly. Birthday and gender first go through the server check in
     * checkOptionProfile. Other keys do nothing.
     */
    public static void onEditFieldClicked(String str, OptionalProfileViewModel optionalProfileViewModel) {
        int hashCode = str.hashCode();
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode != 1069376125) {
                } else if (str.equals("birthday")) {
                    optionalProfileViewModel.checkOptionProfile(str);
                }
            } else if (str.equals("region")) {
                optionalProfileViewModel.mutableRegionSelect.postValue(Boolean.TRUE);
            }
        } else if (str.equals("gender")) {
            optionalProfileViewModel.checkOptionProfile(str);
        }
    }

    /**
     * Sets the name only when it differs, so observers don't get a repeat of the same name. Being
     * setValue, it must run on the main thread.
     */
    public static final void setRegionName(OptionalProfileViewModel optionalProfileViewModel, String str) {
        if (Intrinsics.areEqual(optionalProfileViewModel.regionName.getValue(), str)) {
        } else {
            optionalProfileViewModel.mutableRegionName.setValue(str);
        }
    }

    /**
     * Picker defaults are the stored month and day, each replaced by today's when it is 0;
     * Calendar field 5 is DAY_OF_MONTH. For example, stored month 3 with day 0 gives month 3 and
     * today's day.
     */
    public static final DialogModels.MonthDay getSelectedBirthday(OptionalProfileViewModel optionalProfileViewModel) {
        return new DialogModels.MonthDay(
                optionalProfileViewModel.getBirthdayMonth(), ((DialogModels.MonthDay) optionalProfileViewModel.birthdayDate.getValue()).day != 0 ? ((DialogModels.MonthDay) optionalProfileViewModel.birthdayDate.getValue()).day : ((Calendar) optionalProfileViewModel.calendar.getValue()).get(5));
    }

    /**
     * Message text chosen by key (birthday or the other notice), a check box, and one confirm
     * button. The check box object is captured by the button so its state is read on confirm.
     */
    public static final DialogModels.DialogSpec createNoticeDialog(OptionalProfileViewModel optionalProfileViewModel, String str) {
        CheckItem checkItem = new CheckItem();
        PositiveButton confirmButton = new PositiveButton(2131756460, view -> onNoticeConfirmed(optionalProfileViewModel, str, checkItem));
        app.DialogItem[] dialogItems = {new TextItem(Intrinsics.areEqual(str, "birthday") ? 2131755154 : 2131755972), checkItem};
        List asList = Arrays.asList(dialogItems);
        List buttons = Collections.singletonList(confirmButton);
        return new DialogModels.DialogSpec(asList, buttons);
    }

    // Stores the notice check box and then opens the editor for the field.
    public static void onNoticeConfirmed(OptionalProfileViewModel optionalProfileViewModel, String str, CheckItem audioTrackRenderer) {
        // The box's state is read at confirm time, so it reflects the user's last toggle.
        boolean z = audioTrackRenderer.checked;
        if (Intrinsics.areEqual(str, "birthday")) {
            BooleanPreference preference = UserPreferences.INSTANCE.getInstance().birthDayAlertDialogIsNeverShow;
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. isNoticeSkipped therefore sees the new value on the next check.
            preference.preferences.edit().putBoolean(preference.key, z).apply();
        } else if (Intrinsics.areEqual(str, "gender")) {
            BooleanPreference preference = UserPreferences.INSTANCE.getInstance().genderAlertDialogIsNeverShow;
            preference.preferences.edit().putBoolean(preference.key, z).apply();
        }
        if (Intrinsics.areEqual(str, "birthday")) {
            optionalProfileViewModel.mutableBirthdayPicker.postValue(getSelectedBirthday(optionalProfileViewModel));
        } else if (Intrinsics.areEqual(str, "gender")) {
            optionalProfileViewModel.mutableGenderDialog.postValue(optionalProfileViewModel.createGenderDialog());
        }
    }

    // Reads the stored notice check box for the field.
    public static final boolean isNoticeSkipped(String str) {
        // Keys other than birthday and gender return false, meaning the notice is shown. An unset
        // preference falls back to its defaultValue.
        boolean z = false;
        if (Intrinsics.areEqual(str, "birthday")) {
            BooleanPreference preference = UserPreferences.INSTANCE.getInstance().birthDayAlertDialogIsNeverShow;
            z = preference.preferences.getBoolean(preference.key, preference.defaultValue);
        } else if (Intrinsics.areEqual(str, "gender")) {
            BooleanPreference preference = UserPreferences.INSTANCE.getInstance().genderAlertDialogIsNeverShow;
            z = preference.preferences.getBoolean(preference.key, preference.defaultValue);
        }
        return z;
    }

    /**
     * Policy stored for the key, or null for an unknown key or a policy not yet loaded.
     */
    private final Policy getPolicy(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode != 1069376125) {
                } else if (str.equals("birthday")) {
                    return this.birthdayPolicy;
                }
            } else if (str.equals("region")) {
                return this.regionPolicy;
            }
        } else if (str.equals("gender")) {
            return this.genderPolicy;
        }
        return null;
    }

    /**
     * Result message first, then the last-change time in a smaller, differently coloured line,
     * with one button that gets no listener here.
     */
    public static final DialogModels.DialogSpec createCheckResultDialog(String str, String str2) {
        TextItem messageItem = new TextItem(str);
        TextItem timeItem = new TextItem(str2);
        timeItem.textColor = 2131099720;
        timeItem.textSize = 14.0f;
        TextItem[] textItems = {messageItem, timeItem};
        List asList = Arrays.asList(textItems);
        List buttons = Collections.singletonList(new PositiveButton(null));
        return new DialogModels.DialogSpec(asList, buttons);
    }

    /**
     * Same lookup as currentUserInfo; it is null until the repository's user info LiveData has a
     * value.
     */
    public static final UserInfo getMyUserInfo() {
        return UserRepository.Companion.getInstance().getMyUserInfo().getValue();
    }

    /**
     * Always stores both parts in the shared MonthDay, zeros included, so the picker defaults
     * follow the latest call. The text is then built or cleared. For example, (3, 7) gives "03 /
     * 07", while (3, 0) stores the 3 but shows empty text.
     */
    public static final void setBirthday(OptionalProfileViewModel optionalProfileViewModel, int i, int i2) {
        ((DialogModels.MonthDay) optionalProfileViewModel.birthdayDate.getValue()).month = i;
        ((DialogModels.MonthDay) optionalProfileViewModel.birthdayDate.getValue()).day = i2;
        if (i == 0 || i2 == 0) {
            optionalProfileViewModel.mutableBirthdayText.setValue("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // %02d zero-pads each part to two digits, so month 3 becomes "03".
        String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
        StringBuilder monthPart = sb.append(format).append(" / ");
        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1));
        String text = monthPart.append(format2).toString();
        // Setting only on change avoids notifying observers with the same text.
        if (!Intrinsics.areEqual(optionalProfileViewModel.mutableBirthdayText.getValue(), text)) {
            optionalProfileViewModel.mutableBirthdayText.setValue(text);
        }
    }

    /**
     * When the code differs from the current value, this posts it, records it as selectedGender,
     * and updates both checked flags. The comparison reads the current value, which a
     * still-pending postValue has not yet changed.
     */
    public static final void setGender(OptionalProfileViewModel optionalProfileViewModel, String str) {
        if (Intrinsics.areEqual(optionalProfileViewModel.mutableGender.getValue(), str)) {
        } else {
            optionalProfileViewModel.mutableGender.postValue(str);
            optionalProfileViewModel.selectedGender = str;
            if (Intrinsics.areEqual(str, "1")) {
                optionalProfileViewModel.mutableFirstGenderChecked.postValue(Boolean.TRUE);
                optionalProfileViewModel.mutableSecondGenderChecked.postValue(Boolean.FALSE);
            } else if (Intrinsics.areEqual(str, "2")) {
                optionalProfileViewModel.mutableFirstGenderChecked.postValue(Boolean.FALSE);
                optionalProfileViewModel.mutableSecondGenderChecked.postValue(Boolean.TRUE);
            } else {
                optionalProfileViewModel.mutableFirstGenderChecked.postValue(Boolean.FALSE);
                optionalProfileViewModel.mutableSecondGenderChecked.postValue(Boolean.FALSE);
            }
        }
    }

    /**
     * Builds a one-entry list holding the field's policy message type and posts it as an
     * agreement. A missing policy or type clears loading and returns with no request. An
     * unrecognised key sends the request with an empty list.
     */
    public static void agreePolicy(OptionalProfileViewModel optionalProfileViewModel, String str) {
        optionalProfileViewModel.loading.postValue(Boolean.TRUE);
        ArrayList<String> arrayList = new ArrayList<>();
        int hashCode = str.hashCode();
        String msgType = null;
        if (hashCode != -1249512767) {
            if (hashCode != -934795532) {
                if (hashCode == 1069376125 && str.equals("birthday")) {
                    Policy policy = optionalProfileViewModel.birthdayPolicy;
                    if (policy != null) {
                        msgType = policy.getMsgType();
                    }
                    if (msgType == null) {
                        optionalProfileViewModel.loading.postValue(Boolean.FALSE);
                        return;
                    }
                    arrayList.add(msgType);
                }
            } else if (str.equals("region")) {
                Policy policy = optionalProfileViewModel.regionPolicy;
                if (policy != null) {
                    msgType = policy.getMsgType();
                }
                if (msgType == null) {
                    optionalProfileViewModel.loading.postValue(Boolean.FALSE);
                    return;
                }
                arrayList.add(msgType);
            }
        } else if (str.equals("gender")) {
            Policy policy = optionalProfileViewModel.genderPolicy;
            if (policy != null) {
                msgType = policy.getMsgType();
            }
            if (msgType == null) {
                optionalProfileViewModel.loading.postValue(Boolean.FALSE);
                return;
            }
            arrayList.add(msgType);
        }
        RequestPostUserPolicyAgreement requestPostUserPolicyAgreement = new RequestPostUserPolicyAgreement(arrayList);
        // The result is handled by OptionalPolicyAgreementListener, given this view model and key;
        // loading is not cleared here on this path.
        UserRepository.Companion.getInstance().postUserPolicyAgreement(requestPostUserPolicyAgreement, new OptionalPolicyAgreementListener(optionalProfileViewModel, str));
    }

    /**
     * These selection handlers only record the choice; nothing is posted to the screen or server
     * here.
     */
    public static void selectFirstGender(OptionalProfileViewModel optionalProfileViewModel) {
        optionalProfileViewModel.selectedGender = "1";
    }

    public static void selectSecondGender(OptionalProfileViewModel optionalProfileViewModel) {
        optionalProfileViewModel.selectedGender = "2";
    }
}
