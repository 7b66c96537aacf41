/*
 * Shows one user's profile, with the user id taken from the launching intent, and closes at once
 * if that id is missing or empty. When the "mode" extra is 1 it shows a ProfileInfoFragment built
 * from open chat or moim details and a call location. Otherwise it shows a ProfileFragment keyed
 * by a moim index or a sent request id. Either fragment replaces the content of the
 * SwipeBackLayout, and dragging from the top edge fades the background image. The listener classes
 * read userId and destroyed directly to set results.
 */
package o;

import common.IntentExtras;

import common.BaseActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import app.ProfileFragment;
import com.soldeno.lysn.userobject.UserInfoManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.MoimActivityInfo;
import com.soldeno.lysn.domains.OpenChatActivityInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfo;

public class ProfileActivity extends BaseActivity implements SwipeBackLayout.SwipeListener
{
    /**
     * Set in onDestroy and checked by onScrollChanged and the info listeners, so late callbacks
     * touch no views and set no results.
     */
    boolean destroyed = false;

    /**
     * Package-private so the listener classes can put it in their result intents.
     */
    String userId;
    private Boolean flagged;
    private ProfileViewModel profileViewModel = null;
    private ImageView backgroundImage;
    private SwipeBackLayout swipeBackLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userId = getIntent().getStringExtra(IntentExtras.USER_IDX);
        // getBooleanExtra returns a primitive, so this boxed field is never null when unboxed
        // below.
        flagged = getIntent().getBooleanExtra(BaseProfileFragment.IS_ARTIST_PROFILE_SAVE_ENABLE, false);
        // Returning here skips all setup, so profileViewModel, backgroundImage and swipeBackLayout
        // stay null for this instance.
        if(userId == null || userId.isEmpty()) {
            finish();
            return;
        }

        ForegroundTracker.onResume(this);
        overridePendingTransition(2130771980, 2130772032);

        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // Only true is copied; false leaves the view model's own value unchanged.
        if(flagged) {
            profileViewModel.isArtistProfileSaveEnable = Boolean.TRUE;
        }
        setContentView(2131493259);

        backgroundImage = (ImageView) findViewById(R.id.imageview_activity_background);
        swipeBackLayout = (SwipeBackLayout) findViewById(R.id.swipeBackLayout);
        swipeBackLayout.setOnSwipeBackListener(this);
        swipeBackLayout.setDragEdge(SwipeBackLayout.EdgeFlag.TOP);

        if(getIntent().getIntExtra("mode", 0) == 1) {
            // Here call_location is read as an int, while the other path reads the same key as a
            // Serializable.
            int location = getIntent().getIntExtra("call_location", 0);
            ProfileInfoFragment args;
            String title = null;
            // Open chat details win over moim details when both extras are present.
            if(getIntent().getSerializableExtra("OpenChatActivityInfo") != null) {
                OpenChatActivityInfo info = (OpenChatActivityInfo) getIntent().getSerializableExtra("OpenChatActivityInfo");
                args = new ProfileInfoFragment(userId, info.roomIdx, info.profile);
                title = info.name;
            } else if(getIntent().getSerializableExtra("MoimActivityInfo") != null) {
                MoimActivityInfo moimInfo = (MoimActivityInfo) getIntent().getSerializableExtra("MoimActivityInfo");
                args = new ProfileInfoFragment(userId, moimInfo.moimIdx, moimInfo.profile);
                MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimInfo.moimIdx);
                // The subtitle is set only when the moim is found in MoimManager's map; it still
                // comes from moimInfo.name, not from the map entry.
                if(info != null) {
                    title = moimInfo.name;
                }
                // The grade item is looked up by the profile's user auth only when the grade map
                // and profile exist and the key is present.
                if(moimInfo.gradeInfo != null && moimInfo.profile != null && moimInfo.gradeInfo.containsKey(moimInfo.profile.getUserAuth())) {
                    args.gradeInfoItem = moimInfo.gradeInfo.get(moimInfo.profile.getUserAuth());
                }
            } else {
                args = new ProfileInfoFragment(userId);
            }
            String requestMsg = getIntent().getStringExtra("requestMsg");
            args.subtitle = title;
            args.description = requestMsg;
            // Location 0 gives step 0 with ProfileResultListener (result 4000), and 1 or 2 give
            // step 1 with ProfileDismissListener (4001 or 4002). Any other value sets neither step
            // nor callbacks.
            if(location == 0) {
                args.step = 0;
                args.actionCallback = new ProfileResultListener(this);
            } else if(location == 1 || location == 2) {
                args.step = 1;
                args.buttonCallbacks = new ProfileDismissListener(this);
            }
            if (getSupportFragmentManager() != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                int containerId = swipeBackLayout.getId();
                // A layout with no id would give 0, and replace needs a real container, so setup
                // fails here rather than at commit.
                if (containerId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                transaction.replace(containerId, args, "FriendRequestProfileFragment");
                transaction.commit();
            }
            // Stops the ProfileFragment path below from also running.
            return;
        }

        // The default of 0 means no moim; see the check below.
        long moimIdx = getIntent().getLongExtra(IntentExtras.MOIM_IDX, 0);
        String sentRequestId = getIntent().getStringExtra(IntentExtras.EXTRA_KEY_OPENCHAT_REQUEST_ID);
        CallLocation callLocation = (CallLocation)getIntent().getSerializableExtra("call_location");

        // Screenshots are blocked (FLAG_SECURE) only for artist users opened outside moim and open
        // chat contexts; a null call location also passes this check.
        if(callLocation != CallLocation.MOIM && callLocation != CallLocation.OPENCHAT &&
                callLocation != CallLocation.MOIM_ACTIVITY_INFO && callLocation != CallLocation.OPENCHAT_ACTIVITY_INFO) {
            UserInfo user = UserInfoManager.inst().getUserInfoWithIdx(userId);
            if(user != null && user.isArtist()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        ProfileFragment args;
        // A moim index takes precedence over a sent request id. An index of zero or less counts as
        // absent.
        if(moimIdx > 0) {
            args =  new ProfileFragment(userId, moimIdx);
        } else if(sentRequestId != null) {
            args = new ProfileFragment(userId, sentRequestId);
        } else {
            args = new ProfileFragment(userId);
        }
        args.callLocation = callLocation;
        // Removal finishes the activity through this listener; updates only set a result.
        args.listener = new ProfileActionListener(this);
        if (getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            int containerId = swipeBackLayout.getId();
            if (containerId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            transaction.replace(containerId, args, "ProfileFragment");
            transaction.commit();
        }

    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy so that callbacks firing during teardown already see it.
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish with the two raw ids.
        overridePendingTransition(2130772032, 2130772030);
    }

    @Override
    public final void onScrollChanged(float percent) {
        // The own flag and isDestroyed are both checked. For example, percent 0.25 gives alpha
        // 0.75, and percent 1 hides the image.
        if(!destroyed && !isDestroyed() && backgroundImage != null) {
            backgroundImage.setAlpha(1 - percent);
        }
    }

    /**
     * This override and the three below only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }
}
