/*
 * Lets the user pick one of three moim types, toggle a detail-view flag (offered only with type 1)
 * and a confirm flag, and preview the moim's profile image, then saves these choices and moves on
 * to a profile screen. Each option listener sets moimType and the selection state, and
 * updateSaveButton enables saving once a type exists. Save writes the choices into moimInfo's
 * setting info, uploads a newly picked image through ProfileImageHelper if there is one, and
 * continues through ProfileSaveCallback to showProfileFragment. The destroyed flag is shared by
 * every listener and callback so that work started before onDestroy stops quietly.
 */
package o;

import common.IntentExtras;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.bumptech.glide.request.RequestOptions;
import common.FileUtil;
import common.AppUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.List;

public class MoimProfileSettingFragment extends BaseFragment {
    /**
     * Null when the no-argument constructor was used; onCreateView and save check for that before
     * reading it.
     */
    MoimInfo moimInfo = null;
    /**
     * Path of a newly picked local image. When non-null it is decoded for the preview and uploaded
     * on save; when null, the moim's stored image is shown and kept.
     */
    String imagePath = null;

    /**
     * Set by createImageFiles and read by save and ProfileSaveCallback.onSuccess, which stores the
     * two names into moimInfo after an upload succeeds.
     */
    private Uri originalUri = null;
    String originalFileName = null;
    private Uri thumbUri = null;
    String thumbFileName = null;

    private View headerView;
    private View editButton;
    private TextView saveButton;
    View option1View;
    View detailViewCheckbox;
    View option2View;
    View option3View;
    View confirmCheckbox;
    View loadingView;

    // -1 until one of the three options (1, 2, 3) is chosen
    int moimType = -1;
    /**
     * Set in onDestroy and cleared in onCreateView. Every click listener, save and both callbacks
     * test it, so late clicks or upload results after destruction do nothing.
     */
    boolean destroyed = false;

    public MoimProfileSettingFragment(){}

    public MoimProfileSettingFragment(MoimInfo moimInfo, String imagePath){
        this.moimInfo = moimInfo;
        this.imagePath = imagePath;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared here because the same instance can build its view again, for example after
        // returning from the back stack.
        destroyed = false;
        View rootView = inflater.inflate(R.layout.activity_moim_profile_setting, container, false);
        // Passing null still marks the root clickable, so taps are consumed here rather than
        // reaching views underneath in the same container.
        rootView.setOnClickListener(null);

        if(getActivity() != null) {
            // Pushes the title bar down by the status bar height so it is not drawn under the
            // status bar.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.findViewById(R.id.titleBar).getLayoutParams();
            layoutParams.topMargin = AppUtils.getStatusBarHeight(getActivity());
        }

        headerView = rootView.findViewById(R.id.titleBar);

        editButton = rootView.findViewById(R.id.titleCancel);
        editButton.setVisibility(View.VISIBLE);
        saveButton = (TextView) rootView.findViewById(R.id.titleRight);
        saveButton.setText(getString(R.string.save));
        saveButton.setVisibility(View.VISIBLE);

        if(moimInfo != null) {
            TextView titleText = (TextView) rootView.findViewById(R.id.titleText);
            titleText.setText(moimInfo.getName());
        }

        ImageView profileImage = (ImageView) rootView.findViewById(R.id.profileImage);
        // A picked local image takes precedence over the stored URL; if neither exists, the
        // ImageView keeps whatever the layout gives it.
        if(imagePath != null) {
            profileImage.setImageBitmap(BitmapUtils.decodeBitmap(getActivity(), imagePath));
        } else if(moimInfo != null && moimInfo.getMoimProfileImg() != null) {
            String profileUrl = moimInfo.getMoimProfileImg();
            if (profileUrl != null && profileUrl.length() > 0) {
                // The stored value is turned into a loadable path by ManageSetting.buildFilePath.
                // The gray drawable is shown while loading, on error and for a null model.
                profileUrl = ManageSetting.buildFilePath(getActivity(), profileUrl);
                Glide.with(this).load(profileUrl)
                        .apply(new RequestOptions().placeholder(R.drawable.dontalk_gray_ee_background).error(R.drawable.dontalk_gray_ee_background).fallback(R.drawable.dontalk_gray_ee_background))
                        .into(profileImage);
            } else {
                // Cancels any pending Glide request for this view so a late load cannot replace
                // the gray drawable.
                Glide.with(this).clear(profileImage);
                profileImage.setImageResource(R.drawable.dontalk_gray_ee_background);
            }
        }

        editButton.setOnClickListener(editClickListener);
        saveButton.setOnClickListener(saveClickListener);

        option1View = rootView.findViewById(R.id.optionViewContainer1);
        detailViewCheckbox = rootView.findViewById(R.id.detailViewCheckbox);
        option2View = rootView.findViewById(R.id.optionViewContainer2);
        option3View = rootView.findViewById(R.id.optionViewContainer3);
        confirmCheckbox = rootView.findViewById(R.id.confirmViewContainer);
        loadingView = rootView.findViewById(R.id.loadingView);

        option1View.setOnClickListener(option1ClickListener);
        // The detail flag always starts unticked when the view is built, even if moimInfo already
        // carried a detail-view setting.
        detailViewCheckbox.setSelected(false);
        detailViewCheckbox.setOnClickListener(detailToggleListener);
        option2View.setOnClickListener(option2ClickListener);
        option3View.setOnClickListener(option3ClickListener);
        confirmCheckbox.setOnClickListener(confirmToggleListener);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.findViewById(R.id.titleBar).getLayoutParams();
        layoutParams.topMargin = AppUtils.getStatusBarHeight(getActivity());

        return rootView;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // moimType is -1 on first creation, so save starts disabled. If the view is rebuilt after
        // an option was chosen, the button comes back enabled.
        boolean isEnabled = moimType != -1;
        if(isEnabled) {
            saveButton.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
        }
    }

    private void createImageFiles(Context context) {
        // One unique id is shared by both names, and only the prefix tells them apart; an id of
        // abc gives m_i_o_abc for the original and m_i_t_abc for the thumbnail.
        String id = AppUtils.newUniqueId();
        String originalFileName = "m_i_o_" + id;
        String thumbFileName = "m_i_t_" + id;
        this.originalUri = Uri.fromFile(FileUtil.getFile(context, originalFileName));
        this.originalFileName = originalFileName;
        this.thumbUri = Uri.fromFile(FileUtil.getFile(context, thumbFileName));
        this.thumbFileName = thumbFileName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns before calling super, so a result arriving after destruction or detachment is
        // dropped entirely.
        if(getActivity() == null || destroyed) return;
        super.onActivityResult(requestCode, resultCode, data);
        // Opens HttpUtils for this moim and closes the host activity with RESULT_OK. This
        // dereferences moimInfo without a null check.
        if (requestCode == 1000) {
            Intent dontalkIntent = new Intent(getActivity(), HttpUtils.class);
            dontalkIntent.putExtra(IntentExtras.MOIM_IDX, moimInfo.getMoimIdx());
            startActivity(dontalkIntent);
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Clears all three option selections and hides the detail checkbox. Only option 1 shows it
     * again, so the checkbox is visible only while type 1 is chosen. Its ticked state is not
     * cleared here, and save ignores it for other types.
     */
    private static void resetOptions(MoimProfileSettingFragment fragment) {
        fragment.option1View.setSelected(false);
        fragment.option2View.setSelected(false);
        fragment.option3View.setSelected(false);
        fragment.detailViewCheckbox.setVisibility(View.GONE);
    }

    private View.OnClickListener editClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // When AppUtils.debounce returns false, the click is dropped. Every listener in this
            // class starts this way.
            if(!AppUtils.debounce()) return;
            MoimProfileSettingFragment fragment = MoimProfileSettingFragment.this;
            if (fragment.destroyed)
                return;

            if(getFragmentManager() != null) {
                FragmentManager fragmentManager = getFragmentManager();
                // Pops the top back stack entry, which leaves this screen when it was pushed with
                // addToBackStack.
                fragmentManager.popBackStack();
            }
        }
    };

    private static void updateSaveButton(MoimProfileSettingFragment fragment) {
        boolean isEnabled = fragment.moimType != -1;
        if(isEnabled) {
            fragment.saveButton.setEnabled(true);
        } else {
            fragment.saveButton.setEnabled(false);
        }
    }

    /**
     * Writes the setting flags only when both moimInfo and its setting info exist. The detail flag
     * is 1 only for type 1 with the checkbox ticked, so type 2 with a ticked box stores 0. The
     * confirm flag mirrors its checkbox as 1 or 0. The loading view stays up until the callback's
     * onSuccess or onFailure hides it.
     */
    private static void save(MoimProfileSettingFragment fragment) {
        if (fragment.getActivity() == null || fragment.destroyed)
            return;

        if (fragment.moimInfo != null && fragment.moimInfo.getSettingInfo() != null) {
            fragment.moimInfo.getSettingInfo().setMoimType(fragment.moimType);
            if (fragment.moimType == 1) {
                fragment.moimInfo.getSettingInfo().setDetailViewFlag(fragment.detailViewCheckbox.isSelected() ? 1 : 0);
            } else {
                fragment.moimInfo.getSettingInfo().setDetailViewFlag(0);
            }
            if (fragment.confirmCheckbox.isSelected()) {
                fragment.moimInfo.getSettingInfo().setMoimConfirmFlag(1);
            } else {
                fragment.moimInfo.getSettingInfo().setMoimConfirmFlag(0);
            }
        }
        fragment.createImageFiles(fragment.getActivity());
        fragment.loadingView.setVisibility(View.VISIBLE);
        ProfileSaveCallback callback = new ProfileSaveCallback(fragment);
        if (fragment.getActivity() == null || fragment.destroyed)
            return;

        // With a picked image, ProfileImageHelper writes both files and reports through
        // callback.onComplete. Without one, onSuccess is called directly and the upload is
        // skipped.
        if (fragment.imagePath != null) {
            fragment.createImageFiles(fragment.getActivity());
            ProfileImageHelper.saveAndUploadFile(fragment.getActivity(), fragment.imagePath, fragment.originalFileName, fragment.originalUri, fragment.thumbFileName, fragment.thumbUri, callback);
        } else {
            callback.onSuccess();
        }
    }

    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(!AppUtils.debounce()) return;
            MoimProfileSettingFragment fragment = MoimProfileSettingFragment.this;
            if (fragment.destroyed)
                return;

            // Saving is attempted only after a type was picked; otherwise a message dialog with
            // the checkMoimSet text is shown and nothing is stored.
            if(moimType != -1) {
                save(fragment);
            } else {
                MessageDialog confirmDialog = new MessageDialog(getActivity());
                confirmDialog.setMessage(getString(R.string.checkMoimSet), null, null);
                confirmDialog.show();
            }
        }
    };

    private View.OnClickListener option1ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)  {
            if(!AppUtils.debounce()) return;
            MoimProfileSettingFragment fragment = MoimProfileSettingFragment.this;
            if (fragment.destroyed)
                return;

            resetOptions(fragment);
            option1View.setSelected(true);
            moimType = 1;
            // Shown after resetOptions hid it, because the detail flag only applies to type 1.
            detailViewCheckbox.setVisibility(View.VISIBLE);
            updateSaveButton(fragment);
        }
    };

    private View.OnClickListener detailToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)  {
            if(!AppUtils.debounce()) return;
            MoimProfileSettingFragment fragment = MoimProfileSettingFragment.this;
            if (fragment.destroyed)
                return;

            // The clicked view is detailViewCheckbox itself, so flipping its selected state is the
            // flag that save reads for type 1.
            view.setSelected(!view.isSelected());
        }
    };

    private View.OnClickListener option2ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)  {
            if(!AppUtils.debounce()) return;
            MoimProfileSettingFragment fragment = MoimProfileSettingFragment.this;
            if (fragment.destroyed)
                return;

            resetOptions(fragment);
            option2View.setSelected(true);
            moimType = 2;
            updateSaveButton(fragment);
        }
    };

    private View.OnClickListener option3ClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)  {
            if(!AppUtils.debounce()) return;
            MoimProfileSettingFragment fragment = MoimProfileSettingFragment.this;
            if (fragment.destroyed)
                return;

            resetOptions(fragment);
            option3View.setSelected(true);
            moimType = 3;
            updateSaveButton(fragment);
        }
    };

    private View.OnClickListener confirmToggleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view)  {
            if(!AppUtils.debounce()) return;
            MoimProfileSettingFragment fragment = MoimProfileSettingFragment.this;
            if (fragment.destroyed)
                return;

            // The selected state is the confirm flag that save turns into 1 or 0.
            if(confirmCheckbox.isSelected()) {
                confirmCheckbox.setSelected(false);
            } else {
                confirmCheckbox.setSelected(true);
            }
        }
    };

    /**
     * Pushes the next profile screen over android.R.id.content and onto the back stack, under the
     * same name as its tag. ProfileSettingFragment is used when the uploader's userIds is null or
     * empty. Otherwise MoimProfileSelectFragment is used, with a callback that pops back here on
     * cancel. Nothing happens if this fragment is destroyed or has no fragment manager.
     */
    static void showProfileFragment(MoimProfileSettingFragment fragment) {
        if(fragment.destroyed) return;
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if(fragmentManager == null) return;

        Fragment attachFragment;
        String attachFragmentName;

        // The shared user list is read at call time, so its contents when the save finishes decide
        // which screen follows.
        List<Long> userIds = MoimManager.HOLDER.getInstance().userIdxList;
        if(userIds == null || userIds.size() == 0) {
            attachFragment =  new ProfileSettingFragment(fragment.moimInfo);
            attachFragmentName = "MoimProfileSettingFragment";
        } else {
            MoimProfileSelectFragment newFragment = new MoimProfileSelectFragment(fragment.moimInfo);
            newFragment.resultListener = new ProfileSelectCallback(fragment, fragmentManager);
            attachFragment = newFragment;
            attachFragmentName = "MoimProfileSelectFragment";
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The new screen is added on top rather than replacing this one. A later popBackStack
        // therefore returns to this fragment with its selections intact.
        transaction.add(android.R.id.content, attachFragment, attachFragmentName);
        // add to the back stack under the fragment's tag
        transaction.addToBackStack(attachFragmentName);
        transaction.commit();
    }
}
