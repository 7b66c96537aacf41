/*
 * Listener classes read and write these package-private fields. Text watchers cut and trim the
 * inputs, then call validateTitle or validateDescription before updateSubmitState. The submit path
 * ends in proceed, whose update listener sends moimProfileRequest. The destroyed flag, set in
 * onDestroy, lets late toasts and network callbacks skip the closed screen. applyProfile redraws
 * the image after creation, after a pick and after a reset.
 */
package app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.io.File;

import o.MoimManager;

/**
 * Edits a moim's profile: its title (up to 30 characters), description (up to 50) and profile
 * image. Submitting uploads a newly picked image first (MoimProfileActivityUpdateListener), then sends the
 * moim update; the moim comes from the "moimIdx" extra.
 */
public class MoimProfileActivity extends BaseActivity {
    /**
     * Ties onActivityResult to the picker that pickProfileImage starts.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    boolean destroyed;
    EditText titleInput;
    View titleClear;
    View titleUnderline;
    EditText descriptionInput;
    View descriptionClear;
    View descriptionUnderline;
    View progressView;
    /**
     * Null when the map has no entry for moimIdx; a missing extra looks up key 0L. When null,
     * submit skips the menu and the default image names are sent.
     */
    MoimInfo moimInfo;
    MoimInfo moimProfileRequest;
    /**
     * Server names of the stored images. proceed overwrites them with timestamped names when an
     * image was picked.
     */
    String profileImg;
    String profileThumbImg;
    /**
     * Read from the intent; they are used only when no stored moim was found.
     */
    String defaultProfileImg;
    String defaultThumbImg;
    private ImageView profileImageView;
    private View submitButton;
    /**
     * Null means nothing was picked. A pick takes priority over profileThumbImg in applyProfile.
     */
    private String pickedImagePath;
    private boolean titleValid;
    private boolean descriptionValid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moim_profile_activity);
        titleInput = findViewById(R.id.title_input);
        titleClear = findViewById(R.id.title_clear);
        titleUnderline = findViewById(R.id.title_underline);
        descriptionInput = findViewById(R.id.description_input);
        descriptionClear = findViewById(R.id.description_clear);
        descriptionUnderline = findViewById(R.id.description_underline);
        progressView = findViewById(R.id.progress);
        profileImageView = findViewById(R.id.profile_image);
        submitButton = findViewById(R.id.submit);

        moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(getIntent().getLongExtra("moimIdx", 0L));
        moimProfileRequest = new MoimInfo();
        if (moimInfo != null) {
            // Starts the request from the stored moim's entries; later only the name, the
            // description and the images are set on it.
            moimProfileRequest.putAll(moimInfo);
            profileImg = moimInfo.getMoimProfileImg();
            profileThumbImg = moimInfo.getMoimProfileThumbImg();
            titleInput.setText(moimInfo.getName());
            descriptionInput.setText(moimInfo.getDescription());
        }
        defaultProfileImg = getIntent().getStringExtra("defaultProfileImg");
        defaultThumbImg = getIntent().getStringExtra("defaultThumbImg");

        titleInput.addTextChangedListener(new MoimProfileActivityTitleTextWatcher(this, titleInput));
        titleInput.setOnFocusChangeListener(new MoimProfileActivityTitleFocusChangeListener(this));
        titleInput.setOnEditorActionListener(new MoimProfileActivityTitleEditorActionListener(this));
        titleClear.setOnClickListener(new MoimProfileActivityTitleClearClickListener(this));
        descriptionInput.addTextChangedListener(new MoimProfileActivityDescriptionTextWatcher(this, descriptionInput));
        descriptionInput.setOnFocusChangeListener(new MoimProfileActivityDescriptionFocusChangeListener(this));
        descriptionInput.setOnEditorActionListener(new MoimProfileActivityDescriptionEditorActionListener(this));
        descriptionClear.setOnClickListener(new MoimProfileActivityDescriptionClearClickListener(this));
        profileImageView.setOnClickListener(new MoimProfileActivityImageClickListener(this));
        submitButton.setOnClickListener(new MoimProfileActivitySubmitClickListener(this));
        // The watchers are added after the text is set, so they never saw it. These calls set both
        // flags from the loaded text, and an empty title leaves submit disabled.
        validateTitle();
        validateDescription();
        updateSubmitState(this);
        applyProfile(this);
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without a Uri keeps the previous pick.
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Only the Uri's path part is kept; applyProfile and the upload use it as a file path.
            pickedImagePath = data.getData().getPath();
            applyProfile(this);
        }
    }

    void validateTitle() {
        // A title of spaces only is invalid: "   " trims to length 0.
        titleValid = titleInput.getText().toString().trim().length() > 0;
    }

    void validateDescription() {
        // An empty description passes; only more than 50 characters fails.
        descriptionValid = descriptionInput.getText().length() <= 50;
    }

    static void updateSubmitState(MoimProfileActivity activity) {
        // Both flags must hold. For example, a valid title with a 51-character description keeps
        // submit disabled.
        activity.submitButton.setEnabled(activity.titleValid && activity.descriptionValid);
    }

    // Opens the image picker for the profile image.
    static void pickProfileImage(MoimProfileActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    // Drops a picked image, back to the moim's current one.
    static void resetProfileImage(MoimProfileActivity activity) {
        activity.pickedImagePath = null;
    }

    static void applyProfile(MoimProfileActivity activity) {
        // Order: the picked file, then the stored thumbnail resolved by
        // ManageSetting.buildFilePath, else null.
        Object image = activity.pickedImagePath != null ? new File(activity.pickedImagePath)
                : activity.profileThumbImg != null ? ManageSetting.buildFilePath(activity, activity.profileThumbImg) : null;
        Glide.with(activity).load(image).into(activity.profileImageView);
    }

    // Sends the edited profile; a picked image is uploaded first, under new keys.
    void proceed() {
        // Progress stays visible until the update listener reports a failure or a result.
        progressView.setVisibility(View.VISIBLE);
        moimProfileRequest.setName(titleInput.getText().toString());
        moimProfileRequest.setDescription(descriptionInput.getText().toString());
        MoimProfileActivityUpdateListener listener = new MoimProfileActivityUpdateListener(this);
        // With no pick, onSuccess is called directly, so the request keeps the current image
        // names.
        if (pickedImagePath == null) {
            listener.onSuccess();
            return;
        }
        // One timestamp names both files so that image and thumbnail pair up; now = 1234 gives
        // moim_profile_1234.jpg and moim_profile_thumb_1234.jpg.
        long now = System.currentTimeMillis();
        // Overwritten before the upload starts. onSuccess sends these names only when a stored
        // moim exists, and the defaults otherwise.
        profileImg = "moim_profile_" + now + ".jpg";
        profileThumbImg = "moim_profile_thumb_" + now + ".jpg";
        // Both files are named under the cache directory, and the same listener receives the
        // upload's outcome.
        File dir = getCacheDir();
        MoimManager.uploadImageWithThumbnail(this, pickedImagePath, profileImg, Uri.fromFile(new File(dir, profileImg)),
                profileThumbImg, Uri.fromFile(new File(dir, profileThumbImg)), listener);
    }
}
