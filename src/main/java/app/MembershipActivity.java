/*
 * Lets the user enter a name, pick a job and choose a card image for a moim, then sends them
 * through MoimManager. onCreate wires each view to a small listener class and starts loading the
 * membership card and any existing membership info. Those listeners call back into the static
 * helpers here, which read and write the package-private fields, so jobList, selectedJob,
 * membershipCard and membershipInfo are shared state between this class and the listeners.
 * requestModify sends the entered info directly, while requestJoin saves it first and only then
 * joins the moim. The result listeners finish the screen with RESULT_OK on success.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.JobInfo;
import com.soldeno.lysn.moim.domain.MembershipCardInfo;
import com.soldeno.lysn.moim.domain.MembershipInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

import o.MessageDialog;
import o.MoimManager;

/**
 * Joins a moim with a membership card, or edits the card (the "isModifyMode" extra): the member's
 * name, job and card image, for the moim of the "moimIdx" extra.
 */
public class MembershipActivity extends BaseActivity {
    /**
     * The album listener starts the picker with the literal 5678, so this constant and that call
     * must stay equal or picked images are ignored.
     */
    private static final int REQUEST_CARD_IMAGE = 5678;

    /**
     * Set in onDestroy. Listeners that check it drop their work once it is true.
     */
    boolean destroyed;
    boolean isModifyMode;
    ArrayList<JobInfo> jobList;
    MembershipCardInfo membershipCard;
    MembershipInfo membershipInfo;
    /**
     * Stays null until the user picks from the job dialog, and reset sets it back to null.
     * enteredInfo changes the job code only when it is non-null.
     */
    JobInfo selectedJob;
    EditText inputHelper;
    private long moimIdx;
    private View progressView;
    private TextView jobTextView;
    private ImageView cardImageView;
    private View submitButton;
    /**
     * Holds either an absolute local path from the picker (starting with "/") or a server file
     * name that refreshViews resolves through ManageSetting.buildFilePath.
     */
    private String cardImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.membership_activity);
        moimIdx = getIntent().getLongExtra("moimIdx", 0L);
        isModifyMode = getIntent().getBooleanExtra("isModifyMode", false);
        progressView = findViewById(R.id.progress);
        inputHelper = findViewById(R.id.name_input);
        jobTextView = findViewById(R.id.job);
        cardImageView = findViewById(R.id.card_image);
        submitButton = findViewById(R.id.submit);
        findViewById(R.id.close).setOnClickListener(new MembershipActivityCloseClickListener(this));
        jobTextView.setOnClickListener(new MembershipActivityJobClickListener(this));
        findViewById(R.id.reset).setOnClickListener(new MembershipActivityResetClickListener(this));
        submitButton.setOnClickListener(new MembershipActivitySubmitClickListener(this));
        cardImageView.setOnClickListener(new MembershipActivityCardImageClickListener(this));

        // Progress stays visible until the card response listener hides it.
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestMembershipCards(moimIdx, new MembershipActivityCardResponseListener(this));
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent changes nothing. The new path is read from the
        // "path" extra.
        if (requestCode == REQUEST_CARD_IMAGE && resultCode == RESULT_OK && data != null) {
            setCardImage(this, data.getStringExtra("path"));
            refreshViews(this);
        }
    }

    static void hideProgress(MembershipActivity activity) {
        activity.progressView.setVisibility(View.GONE);
    }

    static ArrayList<JobInfo> getJobList(MembershipActivity activity) {
        return activity.jobList;
    }

    static TextView getJobTextView(MembershipActivity activity) {
        return activity.jobTextView;
    }

    // Width to height of the card image.
    static float getImageRatio(MembershipActivity activity) {
        return 9f / 7f;
    }

    /**
     * Returns null until the card response has set membershipCard. Setting null makes refreshViews
     * load nothing, so the previous image stays on screen.
     */
    static String getDefaultCardImage(MembershipActivity activity) {
        return activity.membershipCard != null ? activity.membershipCard.getEmblemImg() : null;
    }

    static void setCardImage(MembershipActivity activity, String image) {
        activity.cardImage = image;
    }

    // Shows the loaded card and the member's current entries.
    static void updateMembershipViews(MembershipActivity activity) {
        if (activity.membershipInfo != null) {
            activity.inputHelper.setText(activity.membershipInfo.getName());
            activity.jobTextView.setText(activity.membershipInfo.getJobName());
        }
        // An image picked before the card response arrived is kept. Only a missing image falls
        // back to the card's emblem.
        if (activity.cardImage == null) {
            activity.cardImage = getDefaultCardImage(activity);
        }
        refreshViews(activity);
    }

    static void refreshViews(MembershipActivity activity) {
        if (activity.cardImage != null) {
            // For example "/storage/a.jpg" is loaded as it is, while "emblem.png" is first turned
            // into a full path.
            Object image = activity.cardImage.startsWith("/") ? activity.cardImage
                    : ManageSetting.buildFilePath(activity, activity.cardImage);
            Glide.with(activity).load(image).into(activity.cardImageView);
        }
        // Submit is enabled only when the name has a non-blank character. For "  " the trimmed
        // length is 0, so the button stays disabled.
        activity.submitButton.setEnabled(activity.inputHelper.getText().toString().trim().length() > 0);
    }

    static void requestJobList(MembershipActivity activity) {
        activity.progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestJobList(activity.moimIdx, new MembershipActivityJobListResponseListener(activity));
    }

    static void showJobPicker(MembershipActivity activity) {
        ArrayList<String> labels = new ArrayList<>();
        // jobList must be non-null here. The job click listener calls this only after the list has
        // loaded. The labels keep the same order, so label i names jobList item i, including the
        // "no setting" row at index 0.
        for (JobInfo job : activity.jobList) {
            labels.add(job.getName());
        }
        new SelectDialog(activity, activity.jobList, labels, new MembershipActivityJobSelectListener(activity)).show();
    }

    static void onMembershipCardClick(MembershipActivity activity) {
        new ImageMenuDialog(activity, new MembershipActivityAlbumClickListener(activity), new MembershipActivityImageMenuListener(activity)).show();
    }

    static void onResetClick(MembershipActivity activity) {
        activity.inputHelper.setText("");
        activity.jobTextView.setText("");
        activity.selectedJob = null;
        // Reset returns to the card's emblem rather than to an empty image, unless the card has
        // not loaded yet.
        activity.cardImage = getDefaultCardImage(activity);
        refreshViews(activity);
    }

    // Changing an existing membership's name is confirmed first.
    static boolean needsConfirm(MembershipActivity activity) {
        // Compares the untrimmed text, so adding only a trailing space still counts as a change
        // and asks for confirmation.
        return activity.isModifyMode && activity.membershipInfo != null
                && !activity.inputHelper.getText().toString().equals(activity.membershipInfo.getName());
    }

    static void showConfirmDialog(MembershipActivity activity) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(activity.getString(R.string.confirm), null, activity.getString(R.string.cancel),
                activity.getString(R.string.confirm), view -> {
                    dialog.dismiss();
                    requestModify(activity);
                });
        dialog.show();
    }

    private static MembershipInfo enteredInfo(MembershipActivity activity) {
        // When info was already loaded, the same object is edited in place, so the entered name
        // and job are written into membershipInfo before the server replies.
        MembershipInfo info = activity.membershipInfo != null ? activity.membershipInfo : new MembershipInfo();
        info.setName(activity.inputHelper.getText().toString().trim());
        if (activity.selectedJob != null) {
            // The -100 placeholder becomes a null job code, and any other pick keeps its code, for
            // example 3 stays 3. With no pick the existing code is left unchanged.
            info.setJobCode(activity.selectedJob.getCode() == -100 ? null : activity.selectedJob.getCode());
        }
        return info;
    }

    static void requestModify(MembershipActivity activity) {
        activity.progressView.setVisibility(View.VISIBLE);
        // Sends with mode "modify". The info listener hides progress, then either shows the error
        // for the code or broadcasts a refresh and finishes.
        MoimManager.HOLDER.getInstance().updateMembershipInfo(activity, UserInfoManager.inst().getMyUserIdx(),
                enteredInfo(activity), "modify", new MembershipActivityInfoResultListener(activity));
    }

    static void requestJoin(MembershipActivity activity) {
        activity.progressView.setVisibility(View.VISIBLE);
        MembershipInfo info = enteredInfo(activity);
        MoimManager.HOLDER.getInstance().updateMembershipInfo(activity, UserInfoManager.inst().getMyUserIdx(), info, "join",
                (membershipInfo, code) -> {
                    // A failed save is passed to the info listener, which shows its error toast.
                    // The join starts only after a save that returned code 0 and a non-null
                    // result.
                    if (membershipInfo == null || code != 0) {
                        new MembershipActivityInfoResultListener(activity).onResult(membershipInfo, code);
                        return;
                    }
                    // The join reply goes to the join listener, which finishes with RESULT_OK on
                    // success and otherwise only hides progress.
                    MoimManager.HOLDER.getInstance().joinMoim(activity, activity.moimIdx, UserInfoManager.inst().getMyUserIdx(),
                            "join", null, new MembershipActivityJoinResultListener(activity));
                });
    }
}
