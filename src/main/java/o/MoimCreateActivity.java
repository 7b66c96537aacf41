package o;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.SettingInfo;
import com.tordanex.bubble.sports.R;

import java.io.File;

import common.AppUtils;
import common.BaseActivity;

/**
 * Creates a moim (o.MoimListFragment's create button, request 10000). The moim's name,
 * description and picked image go into a new MoimInfo, which the creation steps of the tree take
 * over in this screen: MoimProfileSettingFragment (the moim type, then the image upload) and
 * ProfileSettingFragment (the creator's profile, mode 0, which sends MoimManager.createMoim). A
 * created moim ends this screen with RESULT_OK (ProfileSettingFragment.openMoimHome), and the list
 * reloads. The form is moim_profile_activity, with the rules app.MoimProfileActivity applies when
 * it edits a moim (a name that is not blank, a description of at most 50 characters).
 */
public class MoimCreateActivity extends BaseActivity {
    static final int REQUEST_PICK_IMAGE = 1;

    EditText titleInput;
    EditText descriptionInput;
    ImageView profileImageView;
    View submitButton;
    String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moim_profile_activity);
        titleInput = findViewById(R.id.title_input);
        descriptionInput = findViewById(R.id.description_input);
        profileImageView = findViewById(R.id.profile_image);
        submitButton = findViewById(R.id.submit);
        findViewById(R.id.progress).setVisibility(View.GONE);
        findViewById(R.id.title_clear).setOnClickListener(v -> titleInput.setText(""));
        findViewById(R.id.description_clear).setOnClickListener(v -> descriptionInput.setText(""));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        };
        titleInput.addTextChangedListener(watcher);
        descriptionInput.addTextChangedListener(watcher);
        profileImageView.setOnClickListener(v -> {
            if (AppUtils.debounce()) {
                Intent intent = new Intent(this, ImagePickerActivity.class);
                intent.putExtra("maxSelectCount", 1);
                startActivityForResult(intent, REQUEST_PICK_IMAGE);
            }
        });
        submitButton.setOnClickListener(v -> {
            if (AppUtils.debounce()) {
                showMoimTypeSetting();
            }
        });
        updateSubmitState();
    }

    void updateSubmitState() {
        submitButton.setEnabled(titleInput.getText().toString().trim().length() > 0
                && descriptionInput.getText().length() <= 50);
    }

    /** The next step: the moim type of the new moim, on top of this form. */
    void showMoimTypeSetting() {
        MoimInfo moimInfo = new MoimInfo();
        moimInfo.setName(titleInput.getText().toString());
        moimInfo.setDescription(descriptionInput.getText().toString());
        moimInfo.setSettingInfo(new SettingInfo());
        AppUtils.hideKeyboard(this);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new MoimProfileSettingFragment(moimInfo, imagePath), "MoimProfileSettingFragment")
                .addToBackStack("MoimProfileSettingFragment")
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
            imagePath = data.getStringExtra("path");
            Glide.with(this).load(new File(imagePath)).into(profileImageView);
        }
    }
}
