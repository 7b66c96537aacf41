/*
 * Screen where a moim member first enters a certification value and then completes a membership
 * form with name, birthday, gender, job, address and, when required, a protector.
 * requestPostPaidCode sends the value, and on success ProfileUpdateCallback calls
 * showUserInfoForm. That method loads the membership info, which bindMembershipInfo binds, and the
 * job list. Save runs confirmSave, a confirmation dialog, requestPostPaidUser and then
 * UserInfoSaveCallback, which passes the result to the host through UserInfoEditCallback. The
 * listener classes use the fragment's package fields and static helpers directly, and the response
 * callbacks check viewDestroyed and attachment before touching views.
 */
package o;

import app.MoimCallback;
import retrofit2.Call;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.data.model.api.RequestPostPaidCode;
import com.soldeno.lysn.data.model.api.RequestPostPaidUser;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.moim.domain.JobInfo;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class UserInfoEditFragment extends BaseFragment {
    public static final String TAG = UserInfoEditFragment.class.getName();
    /**
     * Moim whose membership is edited. It must be set before the view is created, since
     * onCreateView formats labels with it. A value of zero or less makes both requests fail
     * locally.
     */
    public long moimIdx;
    private View protectorButton;
    public int policyType;
    /**
     * Membership info from the last successful load; confirmSave writes the form into this same
     * object before sending it.
     */
    MembershipInfo membershipInfo;
    public List<String> policyTypeList;
    EditText certEditText;
    private View protectorEmptyView;
    /**
     * protectorName and protectorEmail come from the protector screen result or from the loaded
     * info. updateSaveButton requires both when isBirthdayValid() is true.
     */
    private String protectorName;
    private String protectorEmail;
    LinearLayout jobLayout;
    MembershipInputView userInfoView;
    /**
     * savedName, savedBirthday and savedGender keep the editable values from a successful
     * certification response, so that MembershipInfoCallback can reapply them. savedGender uses -1
     * for none.
     */
    String savedName;
    View protectorLayout;
    String savedBirthday;
    /**
     * Job to send; it is set by onJobSelected or bindMembershipInfo, and the -100 no-job entry
     * also counts as a selection.
     */
    JobInfo selectedJob;
    private TextView addressTextView;
    TextView certNoticeTextView;
    private TextView detailAddressTextView;
    TextView certButton;
    private TextView saveButton;
    private View protectorDoneView;
    private TextView postalCodeTextView;
    private View addressDivider;
    View clearCertButton;
    View certDivider;
    TextView jobTextView;
    private View postalCodeDivider;
    private View detailAddressDivider;
    /**
     * Host hooks for loading state and results. The callback is cleared in onDestroy, and many
     * actions and callbacks stop when it is null.
     */
    public UserInfoEditCallback callback;
    /**
     * Request codes matched in onActivityResult: 1234 for the address search and 5678 for the
     * protector screen.
     */
    private final int requestCodeAddress = 1234;
    private final int requestCodeProtector = 5678;
    /**
     * When true, the membership info request uses the type "ACE" instead of null.
     */
    public boolean aceMode = false;
    /**
     * Null until JobListCallback loads a non-empty list; showJobPicker does nothing while it is
     * null.
     */
    ArrayList<JobInfo> jobList = null;
    int savedGender = -1;
    /**
     * Set in onDestroyView and cleared in onCreateView, so responses that arrive after the view is
     * torn down are dropped.
     */
    boolean viewDestroyed = false;

    /**
     * Implemented by the host. setLoading brackets each request, onFormChanged is forwarded from
     * the form's before-action event, and onUserInfoLoaded receives the data of a successful save.
     */
    public interface UserInfoEditCallback {
        void onFormChanged();

        void onUserInfoLoaded(MoimAPIResponseData moimAPIResponseData);

        void setLoading(boolean loading);
    }

    /**
     * Static accessors that the listener classes use to read fields through the fragment.
     */
    static long getMoimIdx(UserInfoEditFragment fragment) {
        return fragment.moimIdx;
    }

    static int getSavedGender(UserInfoEditFragment fragment) {
        return fragment.savedGender;
    }

    static ArrayList getJobList(UserInfoEditFragment fragment) {
        return fragment.jobList;
    }

    static EditText getCertEditText(UserInfoEditFragment fragment) {
        return fragment.certEditText;
    }

    static TextView getSaveButton(UserInfoEditFragment fragment) {
        return fragment.saveButton;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493158, viewGroup, false);
        // Setting a listener, even a null one, makes the root clickable. Taps on empty areas are
        // then consumed by this view and do not reach views behind the fragment.
        inflate.setOnClickListener(null);
        // Reset here because the fragment instance can outlive a destroyed view and get a new one.
        this.viewDestroyed = false;
        String moimName = MoimUtils.getGradeNameForMoim(getContext(), this.moimIdx, 700);
        ((TextView) inflate.findViewById(2131298325)).setText(String.format(getString(2131756153), moimName));
        ((TextView) inflate.findViewById(2131298496)).setText(String.format(getString(2131756255), MoimUtils.getMoimLabel(getContext(), this.moimIdx), moimName));
        View backButton = inflate.findViewById(2131299143);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new DatePickerClickListener(this));
        String moimName2 = MoimUtils.getGradeNameForMoim(getActivity(), this.moimIdx, 700);
        ((TextView) inflate.findViewById(2131298514)).setText(String.format(getString(2131756239), moimName2));
        ((TextView) inflate.findViewById(2131298515)).setText(String.format(getString(2131756236), moimName2));
        EditText editText = (EditText) inflate.findViewById(2131296594);
        this.certEditText = editText;
        editText.setHint(String.format(getString(2131756265), moimName2));
        this.certEditText.addTextChangedListener(new InfoTextWatcher(this));
        this.certEditText.setOnFocusChangeListener(new InfoFocusChangeListener(this));
        View clearButton = inflate.findViewById(2131298953);
        this.clearCertButton = clearButton;
        clearButton.setOnClickListener(new ClearTextClickListener(this));
        this.certDivider = inflate.findViewById(2131298954);
        TextView textView = (TextView) inflate.findViewById(2131298466);
        this.certNoticeTextView = textView;
        textView.setText(String.format(getString(2131756237), moimName2));
        // INVISIBLE keeps the notice's space in the layout; showUserInfoForm makes it visible
        // after certification.
        this.certNoticeTextView.setVisibility(View.INVISIBLE);
        TextView textView2 = (TextView) inflate.findViewById(2131298467);
        this.certButton = textView2;
        textView2.setOnClickListener(new SaveUserInfoClickListener(this));
        UserInfoEditCallback userInfoEditCallback = this.callback;
        if (userInfoEditCallback != null) {
            userInfoEditCallback.setLoading(true);
        }
        MembershipInputView infoView = (MembershipInputView) inflate.findViewById(2131297438);
        this.userInfoView = infoView;
        infoView.setMoimIdx(this.moimIdx);
        this.userInfoView.setListener(new FormEventListener(this));
        UserInfoEditCallback userInfoEditCallback2 = this.callback;
        if (userInfoEditCallback2 != null) {
            userInfoEditCallback2.setLoading(false);
        }
        this.jobLayout = (LinearLayout) inflate.findViewById(2131297218);
        this.jobTextView = (TextView) inflate.findViewById(2131298516);
        ((LinearLayout) inflate.findViewById(2131297219)).setOnClickListener(new JobPickerClickListener(this));
        inflate.findViewById(2131298508).setOnClickListener(new OpenAddressSearchListener(this));
        this.postalCodeTextView = (TextView) inflate.findViewById(2131298509);
        this.addressTextView = (TextView) inflate.findViewById(2131298507);
        this.detailAddressTextView = (TextView) inflate.findViewById(2131298510);
        this.postalCodeDivider = inflate.findViewById(2131298969);
        this.addressDivider = inflate.findViewById(2131298968);
        this.detailAddressDivider = inflate.findViewById(2131298970);
        this.protectorLayout = inflate.findViewById(2131297167);
        this.protectorEmptyView = inflate.findViewById(2131297166);
        View protectorView = inflate.findViewById(2131298428);
        this.protectorButton = protectorView;
        // The protector button opens the protector screen. The section itself starts hidden and is
        // shown by bindMembershipInfo or by a birthday change.
        protectorView.setOnClickListener(new InfoClickListener(this));
        this.protectorDoneView = inflate.findViewById(2131297165);
        View view = this.protectorLayout;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        TextView textView3 = (TextView) inflate.findViewById(2131298564);
        this.saveButton = textView3;
        final UserInfoEditFragment userInfoEditFragment = this;
        // Save only proceeds while a host callback is set, because the later request needs that
        // callback for the loading state.
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view3) {
                if (userInfoEditFragment.callback == null) {
                    return;
                }
                UserInfoEditFragment.confirmSave(userInfoEditFragment);
            }
        });
        return inflate;
    }

    @Override
    public void onDestroyView() {
        this.viewDestroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Protector info entered
        if (requestCode == this.requestCodeProtector) {
            // Any result on the protector code ends handling here; only RESULT_OK with data
            // updates the stored name and email.
            if (resultCode == Activity.RESULT_OK) {
                if (intent == null) {
                    return;
                }
                this.protectorName = intent.getStringExtra("protectorName");
                this.protectorEmail = intent.getStringExtra("protectorEmail");
                setProtectorRegistered(true);
                updateSaveButton();
            }
            return;
        }
        // Address picked
        if (requestCode != this.requestCodeAddress || resultCode != Activity.RESULT_OK || intent == null) {
            return;
        }
        // Missing extras give null, which a TextView shows as empty text, so updateSaveButton then
        // keeps Save disabled.
        this.postalCodeTextView.setText(intent.getStringExtra("postalCode"));
        this.addressTextView.setText(intent.getStringExtra("address"));
        this.detailAddressTextView.setText(intent.getStringExtra("detailAddress"));
        View view = this.postalCodeDivider;
        getResources();
        // Each address divider gets the same fixed colour once an address is filled in.
        view.setBackgroundColor(-1118482);
        View view2 = this.addressDivider;
        getResources();
        view2.setBackgroundColor(-1118482);
        View view3 = this.detailAddressDivider;
        getResources();
        view3.setBackgroundColor(-1118482);
        updateSaveButton();
    }

    /**
     * Recomputes whether Save is enabled: it disables Save first and re-enables it only when every
     * check passes. It requires non-empty certification text, a valid form, a protector name and
     * email when isBirthdayValid() is true, and a non-empty address, postal code and detail
     * address. For example, a valid form with isBirthdayValid() true but no protector email
     * returns early, so Save stays disabled.
     */
    final void updateSaveButton() {
        TextView saveButton = this.saveButton;
        saveButton.setEnabled(false);
        if (this.certEditText.getText().length() == 0 || !this.userInfoView.isValid()) {
            return;
        }
        MembershipInputView infoView = this.userInfoView;
        if (infoView != null && infoView.isBirthdayValid()) {
            String str = this.protectorName;
            if (str == null || str.isEmpty()) {
                return;
            }
            String str2 = this.protectorEmail;
            if (str2 == null || str2.isEmpty()) {
                return;
            }
        }
        if (this.addressTextView.getText().length() == 0 || this.postalCodeTextView.getText().length() == 0 || this.addressTextView.getText().length() == 0 || this.detailAddressTextView.getText().length() == 0) {
            return;
        }
        this.saveButton.setEnabled(true);
    }

    /**
     * Swaps the empty and done protector views, so that exactly one of them is visible afterwards.
     */
    private void setProtectorRegistered(boolean registered) {
        if (registered) {
            this.protectorEmptyView.setVisibility(View.GONE);
            this.protectorDoneView.setVisibility(View.VISIBLE);
            return;
        }
        this.protectorEmptyView.setVisibility(View.VISIBLE);
        this.protectorDoneView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Clearing the callback makes the job, certification and save callbacks return early, and
        // it stops new requests from starting.
        this.callback = null;
        super.onDestroy();
    }

    /**
     * Copies the form into the loaded membershipInfo and asks the user to confirm. Nothing happens
     * without an activity or before the membership info has loaded. requestPostPaidUser later
     * reads this same object, so the form values are what gets sent.
     */
    static void confirmSave(UserInfoEditFragment fragment) {
        if (fragment.getActivity() == null) {
            return;
        }
        MembershipInfo membershipInfo = null;
        String format;
        if (fragment.membershipInfo != null) {
            // Each double space becomes one, scanning left to right without overlap: "A  B"
            // becomes "A B", but three spaces leave two.
            String replace = fragment.userInfoView.nameInput.getText().toString().replace("  ", " ");
            fragment.membershipInfo.setName(replace);
            fragment.membershipInfo.setEnglishName(fragment.userInfoView.englishNameInput.getText().toString());
            fragment.membershipInfo.setEnglishFamilyName(fragment.userInfoView.englishFamilyNameInput.getText().toString());
            fragment.membershipInfo.setCountryCode(fragment.userInfoView.countryCode);
            MembershipInfo membershipInfo2 = fragment.membershipInfo;
            MembershipInputView infoView = fragment.userInfoView;
            if (infoView.birthday != null) {
                // The birthday is formatted as eight digits (year, month and day) using the Korean
                // locale; no birthday sends null.
                format = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(infoView.birthday);
            } else {
                format = null;
            }
            membershipInfo2.setBirthday(format);
            // Gender is the men value only when the male button is selected; any other state sends
            // the woman value.
            fragment.membershipInfo.setGender(fragment.userInfoView.maleButton.isSelected() ? MembershipInfo.GENDER_MEN : MembershipInfo.GENDER_WOMAN);
            fragment.membershipInfo.setPostalCode(fragment.postalCodeTextView.getText().toString());
            fragment.membershipInfo.setAddress(fragment.addressTextView.getText().toString());
            fragment.membershipInfo.setStreetAddress(fragment.detailAddressTextView.getText().toString());
            JobInfo jobInfo = fragment.selectedJob;
            // Without a selected job the info keeps its earlier job code; the no-job entry sends
            // -100.
            if (jobInfo != null) {
                fragment.membershipInfo.setJobCode(jobInfo.getCode());
            }
            MembershipInputView infoView2 = fragment.userInfoView;
            // Protector fields are copied only when isBirthdayValid() is true, matching the check
            // in updateSaveButton.
            if (infoView2 != null && infoView2.isBirthdayValid()) {
                fragment.membershipInfo.setProtectorName(fragment.protectorName);
                fragment.membershipInfo.setProtectorEmail(fragment.protectorEmail);
            }
            membershipInfo = fragment.membershipInfo;
        }
        if (membershipInfo == null) {
            return;
        }
        // The request is sent only from ProgressDialogCallback.onConfirm. The dialog (o.MessageDialog,
        // "LoadingDialog" in the recovery) shows the entered name to be confirmed; what else it
        // showed of the membership info is not known.
        MessageDialog loadingDialog = new MessageDialog(fragment.getActivity());
        ProgressDialogCallback progressDialogCallback = new ProgressDialogCallback(fragment, loadingDialog, membershipInfo);
        loadingDialog.setContent(membershipInfo.getName(), null, fragment.getString(com.tordanex.bubble.sports.R.string.cancel),
                fragment.getString(2131756460), progressDialogCallback);
        loadingDialog.show();
    }

    /**
     * Shows or hides the whole protector section; a missing layout is ignored.
     */
    static void setProtectorVisible(UserInfoEditFragment fragment, boolean visible) {
        View view = fragment.protectorLayout;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Builds the picker from jobList, putting the display names and the JobInfo objects into two
     * lists in the same order. JobSelectCallback receives the chosen object. Does nothing before
     * the list loads or when there is no context.
     */
    static void showJobPicker(UserInfoEditFragment fragment) {
        if (fragment.jobList == null || fragment.getContext() == null) {
            return;
        }
        ListSelectDialog listSelectDialog = new ListSelectDialog(fragment.getContext());
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator<JobInfo> it = fragment.jobList.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getName());
        }
        ArrayList<Object> arrayList2 = new ArrayList<>();
        arrayList2.addAll(fragment.jobList);
        listSelectDialog.setItems(arrayList, arrayList2);
        listSelectDialog.listener = new JobSelectCallback(fragment);
        listSelectDialog.show();
    }

    /**
     * Updates the job label and the selection, then re-checks Save. The no-job entry clears the
     * label but is still stored as the selection.
     */
    static void onJobSelected(UserInfoEditFragment fragment, JobInfo jobInfo) {
        // -100 is the "no job" entry
        if (jobInfo.getCode() == -100) {
            fragment.jobTextView.setText("");
        } else {
            fragment.jobTextView.setText(jobInfo.getName());
        }
        fragment.selectedJob = jobInfo;
        fragment.updateSaveButton();
    }

    /**
     * Opens WebViewActivity for the address search with a title string. The picked postal code,
     * address and detail address return to onActivityResult under requestCodeAddress.
     */
    static void openAddressSearch(UserInfoEditFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), WebViewActivity.class);
        intent.putExtra("dontalk_webview_mode", 21);
        intent.putExtra("dontalk_webview_init_title", fragment.getString(2131756253));
        fragment.startActivityForResult(intent, fragment.requestCodeAddress);
    }

    /**
     * Fills the whole form from membershipInfo, then re-checks Save. It does nothing while the
     * info is null, and for non-editable info it first calls setViewMode(0) on the input view.
     */
    static void bindMembershipInfo(UserInfoEditFragment fragment) {
        MembershipInfo info = fragment.membershipInfo;
        if (info == null) {
            return;
        }
        if (!info.isEditable()) {
            fragment.userInfoView.setViewMode(0);
        }
        fragment.userInfoView.resetSelection();
        fragment.userInfoView.setName(fragment.membershipInfo.getName());
        fragment.userInfoView.setEnglishName(fragment.membershipInfo.getEnglishName());
        fragment.userInfoView.setEnglishFamilyName(fragment.membershipInfo.getEnglishFamilyName());
        fragment.userInfoView.setBirthday(fragment.membershipInfo.getBirthday());
        fragment.userInfoView.setGender(fragment.membershipInfo.getGender());
        fragment.userInfoView.setCountry(null, fragment.membershipInfo.getCountryCode());
        // If the info has a job name, that job becomes the selection, with its code when one is
        // present. Without a name, the no-job entry is selected and the label is cleared.
        if (fragment.membershipInfo.getJobName() != null) {
            fragment.selectedJob = new JobInfo();
            if (fragment.membershipInfo.getJobCode() != null) {
                fragment.selectedJob.setCode(fragment.membershipInfo.getJobCode().intValue());
            }
            fragment.selectedJob.setName(fragment.membershipInfo.getJobName());
            fragment.jobTextView.setText(fragment.membershipInfo.getJobName());
        } else {
            fragment.selectedJob = new JobInfo();
            fragment.selectedJob.setCode(-100);
            fragment.selectedJob.setName(fragment.getString(2131756257));
            fragment.jobTextView.setText("");
        }
        fragment.postalCodeTextView.setText(fragment.membershipInfo.getPostalCode());
        fragment.addressTextView.setText(fragment.membershipInfo.getAddress());
        fragment.detailAddressTextView.setText(fragment.membershipInfo.getStreetAddress());
        MembershipInputView infoView = fragment.userInfoView;
        // The protector section shows only when isBirthdayValid() is true. It is marked done only
        // when both the protector name and email are non-empty; for example, a name with an empty
        // email still shows the empty state.
        if (infoView != null && infoView.isBirthdayValid()) {
            View view = fragment.protectorLayout;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            fragment.protectorName = fragment.membershipInfo.getProtectorName();
            fragment.protectorEmail = fragment.membershipInfo.getProtectorEmail();
            MembershipInfo current = fragment.membershipInfo;
            fragment.setProtectorRegistered(current != null && current.getProtectorName() != null && current.getProtectorName().length() != 0
                    && current.getProtectorEmail() != null && current.getProtectorEmail().length() != 0);
        } else {
            View view2 = fragment.protectorLayout;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        }
        fragment.updateSaveButton();
    }

    /**
     * Shows a one-button dialog with the message; a null message shows nothing.
     */
    static void showMessageDialog(UserInfoEditFragment fragment, String message) {
        if (message == null) {
            return;
        }
        MessageDialog messageDialog = new MessageDialog(fragment.getContext());
        messageDialog.setContent(message, null, fragment.getString(2131756460), new DismissDialogListener(fragment, messageDialog));
        messageDialog.show();
    }

    /**
     * Shows the local message for code 4050091 with one button, which dismisses the dialog and
     * opens the activity in OpenActivityDialogListener.
     */
    static void showMoimHomeDialog(UserInfoEditFragment fragment) {
        String errorMessage = ErrorCode.getErrorMessage(fragment.getContext(), 4050091, null);
        MessageDialog messageDialog = new MessageDialog(fragment.getContext());
        messageDialog.setContent(errorMessage, null, fragment.getString(2131756460), new OpenActivityDialogListener(fragment, messageDialog));
        messageDialog.show();
    }

    /**
     * Locks the certification controls and shows the notice, the job section and the form. It then
     * loads the membership info and the job list; each load raises the loading state, and its
     * callback lowers it.
     */
    static void showUserInfoForm(UserInfoEditFragment fragment) {
        fragment.certEditText.setEnabled(false);
        fragment.certButton.setEnabled(false);
        fragment.certDivider.setSelected(false);
        fragment.clearCertButton.setVisibility(View.GONE);
        fragment.certNoticeTextView.setVisibility(View.VISIBLE);
        fragment.jobLayout.setVisibility(View.VISIBLE);
        fragment.userInfoView.setVisibility(View.VISIBLE);
        if (!fragment.isDetached()) {
            UserInfoEditCallback userInfoEditCallback = fragment.callback;
            if (userInfoEditCallback != null) {
                userInfoEditCallback.setLoading(true);
            }
            String type = fragment.aceMode ? "ACE" : null;
            // The membership request is made even when no host callback is set; in that case only
            // the loading flag is skipped.
            MoimManager.HOLDER.getInstance().requestMembershipInfo(fragment.getContext(), fragment.moimIdx, type, new MembershipInfoCallback(fragment));
        }
        if (!fragment.isDetached()) {
            UserInfoEditCallback userInfoEditCallback2 = fragment.callback;
            if (userInfoEditCallback2 != null) {
                userInfoEditCallback2.setLoading(true);
                // Unlike the membership request, the job list request is sent only while a host
                // callback exists.
                MoimManager.HOLDER.getInstance().requestJobList(fragment.moimIdx, new JobListCallback(fragment));
            }
        }
    }

    /**
     * Builds and sends the save request from the confirmed membership info and the certification
     * text, with loading raised. It stops while the fragment is detached or has no host callback.
     * A moimIdx of zero or less reports failure straight to UserInfoSaveCallback without any
     * request. Any exception from building or invoking the call is rethrown unchecked through
     * sneakyThrow.
     */
    static void requestPostPaidUser(UserInfoEditFragment fragment, MembershipInfo info) {
        try {
            if (fragment.isDetached()) {
                return;
            }
            UserInfoEditCallback userInfoEditCallback = fragment.callback;
            if (userInfoEditCallback == null) {
                return;
            }
            userInfoEditCallback.setLoading(true);
            String cert = fragment.certEditText.getText().toString();
            MoimManager moimManager = MoimManager.HOLDER.getInstance();
            Context context = fragment.getContext();
            long moimIdx = fragment.moimIdx;
            List<String> policyTypeList = fragment.policyTypeList;
            int policyType = fragment.policyType;
            MoimManager.ResponseListener responseCallback = new UserInfoSaveCallback(fragment);
            if (moimIdx <= 0L) {
                responseCallback.onResult(false, null);
                return;
            }
            RequestPostPaidUser user = new RequestPostPaidUser(cert, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 32766, null);
            // Policy fields go along only when a list was set on the fragment.
            if (policyTypeList != null) {
                user.setPolicyTypeList(policyTypeList);
                user.setPolicyType(policyType);
            }
            boolean isMinor;
            if (info == null) {
                isMinor = false;
            } else {
                user.setEnglishName(info.getEnglishName());
                user.setEnglishFamilyName(info.getEnglishFamilyName());
                user.setGender(info.getGender());
                user.setCountryCode(info.getCountryCode());
                user.setBirthday(info.getBirthday());
                // Protector fields are sent only when AgeUtils.needsProtector says the birthday
                // requires one; a null info counts as not needing one.
                isMinor = AgeUtils.needsProtector(info.getBirthday());
                if (isMinor) {
                    user.setProtectorName(info.getProtectorName());
                    user.setProtectorEmail(info.getProtectorEmail());
                }
                user.setName(info.getName());
                user.setJobCode(info.getJobCode());
                user.setPostalCode(info.getPostalCode());
                user.setAddress(info.getAddress());
                user.setStreetAddress(info.getStreetAddress());
            }
            // == and != share precedence and group left to right, so this is (ageStatus == 1) !=
            // isMinor. Status 1 with isMinor false gives true, and status 1 with isMinor true
            // gives false.
            boolean ageMismatch = UserInfoManager.inst().getMyUserInfo().getAgeStatus() == 1 != isMinor;
            Object service = moimManager.api.getValue();
            Call apiCall;
            // The API method is looked up by name and invoked reflectively
            try {
                // Arguments follow the method's parameter order (long, request), and invoke
                // unboxes the boxed moimIdx.
                Object[] args = new Object[2];
                args[1] = user;
                args[0] = moimIdx;
                apiCall = (Call) ((Class) ClassResolver.resolve((char) (57519
                        - TextUtils.getOffsetAfter("", 0)), 167 - TextUtils.getOffsetBefore("", 0),
                        Color.argb(0, 0, 0, 0) + 13)).getMethod("read", long.class, RequestPostPaidUser.class)
                        .invoke(service, args);
            } catch (Throwable throwable) {
                // Any caught throwable that has a cause is replaced by that cause. invoke wraps
                // the target's exceptions in InvocationTargetException, so this surfaces the real
                // error.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // The handler receives the save callback, the age-status comparison and the context,
            // and the Call is queued to run asynchronously.
            MoimManager.PostPaidUserHandler handler = new MoimManager.PostPaidUserHandler(responseCallback, ageMismatch, context);
            apiCall.enqueue(new MoimCallback(handler));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the certification text alone as the first-stage request, with loading raised; the
     * response goes through SimpleResultListener to ProfileUpdateCallback. The same detached,
     * callback and moimIdx <= 0 checks apply as in requestPostPaidUser, and the reflective call
     * unwraps exceptions the same way.
     */
    static void requestPostPaidCode(UserInfoEditFragment fragment) {
        try {
            if (fragment.isDetached()) {
                return;
            }
            UserInfoEditCallback userInfoEditCallback = fragment.callback;
            if (userInfoEditCallback == null) {
                return;
            }
            userInfoEditCallback.setLoading(true);
            String cert = fragment.certEditText.getText().toString();
            MoimManager moimManager = MoimManager.HOLDER.getInstance();
            long moimIdx = fragment.moimIdx;
            MoimManager.ResponseListener responseCallback = new ProfileUpdateCallback(fragment);
            if (moimIdx <= 0L) {
                responseCallback.onResult(false, null);
                return;
            }
            RequestPostPaidCode request = new RequestPostPaidCode(cert);
            Object service = moimManager.api.getValue();
            Call apiCall;
            // The API method is looked up by name and invoked reflectively
            try {
                Object[] args = new Object[2];
                args[1] = request;
                args[0] = moimIdx;
                apiCall = (Call) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 57519), 167 - Color.green(0), 13 - (android.os.Process.myTid() >> 22)))
                        .getMethod("IconCompatParcelizer", long.class, RequestPostPaidCode.class).invoke(service, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            SimpleResultListener handler = new SimpleResultListener(responseCallback);
            apiCall.enqueue(new MoimCallback(handler));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when the form exists and reports a valid birthday; FormEventListener uses this to show
     * or hide the protector section.
     */
    static boolean needsProtector(UserInfoEditFragment fragment) {
        MembershipInputView infoView = fragment.userInfoView;
        if (infoView == null) {
            return false;
        }
        return infoView.isBirthdayValid();
    }

    /**
     * Throws any Throwable without declaring it. At the call sites T is inferred as
     * RuntimeException, so the cast is unchecked and the original exception propagates unchanged.
     * The surrounding throw never runs; it only makes the statement a throw for flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
