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
import o.ObjectExpirationResult;

/**
 * The live player screen app.LiveJoinHandler.startLive starts (extras "liveID", "starUserIdx",
 * "bansWordList", "isManager": the SavedStateHandle keys PlayViewModelImpl reads). A shell: its
 * PlayViewModelImpl comes from the activity's factory, and each page is shown while its arguments
 * are set. The chat, like, option and nickname pages stand nowhere in the build yet.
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
