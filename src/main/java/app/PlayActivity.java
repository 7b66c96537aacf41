package app;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.soldeno.lysn.live.player.PlayViewModelImpl;

import o.GetObjectTaggingResult;
import o.Grantee;
import o.LiveRoomFragment;
import o.ObjectExpirationResult;

/**
 * The live player screen app.LiveJoinHandler.startLive starts (extras "liveID", "starUserIdx",
 * "bansWordList", "isManager": the SavedStateHandle keys PlayViewModelImpl reads). A shell: its
 * PlayViewModelImpl comes from the activity's factory, and each page is shown while its arguments
 * are set (likeArgs: the like page, o.LiveRoomFragment); the viewer's option sheet (menuArgs) and
 * the nickname dialog (nickNameArgs) open when their arguments come. The chat page stands nowhere; the video surface page stands only under the name of
 * the built o.ChatRoomBackgroundFragment (o/ChatRoomBackgroundFragment.kt waits).
 */
public class PlayActivity extends BaseActivity {

    PlayViewModelImpl viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_player);
        viewModel = new ViewModelProvider(this).get(PlayViewModelImpl.class);
        showPage(viewModel.getReadyArgs(), "ready", Grantee.class);
        showPage(viewModel.getPendingArgs(), "pending", GetObjectTaggingResult.class);
        showPage(viewModel.getConnectArgs(), "connect", ObjectExpirationResult.class);
        showPage(viewModel.getLikeArgs(), "like", LiveRoomFragment.class);
        viewModel.getMenuArgs().observe(this, bundle -> {
            if (bundle != null && getSupportFragmentManager().findFragmentByTag("PlayOptionFragment") == null) {
                PlayOptionFragment sheet = new PlayOptionFragment();
                sheet.setArguments(bundle);
                sheet.show(getSupportFragmentManager(), "PlayOptionFragment");
            }
        });
        viewModel.getNickNameArgs().observe(this, bundle -> {
            if (bundle != null && getSupportFragmentManager().findFragmentByTag("NicknameDecideFragment") == null) {
                NicknameDecideFragment.Companion.show(getSupportFragmentManager(), bundle, null);
            }
        });
    }

    /** Adds the page with the bundle as its arguments when one comes, removes it when null. */
    private void showPage(LiveData<Bundle> args, String tag, Class<? extends Fragment> page) {
        args.observe(this, bundle -> {
            FragmentManager manager = getSupportFragmentManager();
            Fragment shown = manager.findFragmentByTag(tag);
            if (bundle != null && shown == null) {
                manager.beginTransaction().add(android.R.id.content, page, bundle, tag).commit();
            } else if (bundle == null && shown != null) {
                manager.beginTransaction().remove(shown).commit();
            }
        });
    }
}
