package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.moim.domain.MoimAlbumInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import common.AppUtils;
import common.BaseActivity;
import common.IntentExtras;

import java.util.ArrayList;

/**
 * The home of a moim ("moimIdx"): its name, description and member count, loaded again when the
 * screen starts, and the moim's screens: the invite of friends, the member's alarm settings and
 * membership card, and its albums (o.MoimAlbumFragment over the home; an album, or the "all" button,
 * opens o.AlbumDetailFragment over the list under the tag app/AlbumFileListListener.kt looks up).
 * Started with AppUtils.ACTION_INVITE_PAGE it opens the invite at once.
 */
public class MoimHomeActivity extends BaseActivity {
    /**
     * The request code the moim's screens start the home with.
     */
    public static final int REQUEST_CODE = 1200;

    boolean destroyed;
    long moimIdx;
    private View progressView;
    private TextView nameView;
    private TextView descriptionView;
    private TextView memberCountView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moim_home_activity);
        progressView = findViewById(R.id.progress);
        nameView = findViewById(R.id.name);
        descriptionView = findViewById(R.id.description);
        memberCountView = findViewById(R.id.member_count);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        findViewById(R.id.invite).setOnClickListener(view -> openScreen(MoimInviteActivity.class));
        findViewById(R.id.alarm_setting).setOnClickListener(view -> openScreen(MoimAlarmSettingActivity.class));
        findViewById(R.id.membership).setOnClickListener(view -> openScreen(MoimMembershipActivity.class));
        findViewById(R.id.album).setOnClickListener(view -> openAlbums());
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    private void handleIntent(Intent intent) {
        moimIdx = intent.getLongExtra("moimIdx", moimIdx);
        showMoim();
        loadMoim();
        if (AppUtils.ACTION_INVITE_PAGE.equals(intent.getAction())) {
            openScreen(MoimInviteActivity.class);
        }
    }

    private void loadMoim() {
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestMoimInfo(this, moimIdx, UserInfoManager.inst().getMyUserIdx(), null, false,
                (success, info, inviteInfo, errorCode) -> {
                    if (!destroyed) {
                        progressView.setVisibility(View.GONE);
                        showMoim();
                    }
                });
    }

    private void showMoim() {
        MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        boolean joined = MoimUtils.isJoined(moimIdx);
        findViewById(R.id.invite).setVisibility(joined ? View.VISIBLE : View.GONE);
        findViewById(R.id.alarm_setting).setVisibility(joined ? View.VISIBLE : View.GONE);
        findViewById(R.id.membership).setVisibility(joined ? View.VISIBLE : View.GONE);
        if (info == null) {
            return;
        }
        nameView.setText(info.getName());
        descriptionView.setText(info.getDescription());
        memberCountView.setText(getString(R.string.member_count_format, info.getMemberCount()));
    }

    private void openScreen(Class<?> screen) {
        if (AppUtils.debounce() && !destroyed) {
            Intent intent = new Intent(this, screen);
            intent.putExtra("moimIdx", moimIdx);
            startActivity(intent);
        }
    }

    private void openAlbums() {
        if (!AppUtils.debounce() || destroyed) {
            return;
        }
        MoimAlbumFragment albums = new MoimAlbumFragment();
        albums.moimId = moimIdx;
        albums.listener = new MoimAlbumFragment.AlbumListener() {
            @Override
            public void onAlbumSettingClick(ArrayList<MoimAlbumInfo> albumList) {
                // The album editor loads the moim's albums itself (write auth).
                showAlbumEditor(albums);
            }

            @Override
            public void onAddAlbumClick() {
                // As the editor's own add button: AlbumEditActivity in mode 0, a new album.
                Intent intent = new Intent(MoimHomeActivity.this, AlbumEditActivity.class);
                intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
                intent.putExtra("mode", 0);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onAlbumSelected(MoimAlbumInfo albumInfo, ArrayList<MoimAlbumInfo> albumList) {
                showAlbum(albumInfo, albumList);
            }

            @Override
            public void onAlbumUpgradeClick() {
                // The list's "all" button: every file of the moim (an album detail without an album).
                showAlbum(null, albums.adapter != null ? albums.adapter.albumList : null);
            }
        };
        showFragment(albums, "MoimAlbumFragment");
    }

    void showAlbumEditor(MoimAlbumFragment albums) {
        if (destroyed) {
            return;
        }
        AlbumListFragment editor = new AlbumListFragment();
        editor.moimId = moimIdx;
        editor.listener = new AlbumListFragment.Listener() {
            @Override
            public void onBackClick() {
                getSupportFragmentManager().popBackStack();
            }

            @Override
            public void onAlbumsSaved() {
                // The editor closes itself; the list below shows the saved order.
                albums.loadAlbums();
            }

            @Override
            public void setLoading(boolean isLoading) {
                progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
        };
        showFragment(editor, AlbumListFragment.TAG);
    }

    void showAlbum(MoimAlbumInfo albumInfo, ArrayList<MoimAlbumInfo> albumList) {
        if (destroyed) {
            return;
        }
        AlbumDetailFragment detail = new AlbumDetailFragment();
        Bundle args = new Bundle();
        args.putLong(IntentExtras.MOIM_IDX, moimIdx);
        detail.setArguments(args);
        detail.albumInfo = albumInfo;
        detail.albumList = albumList;
        detail.listener = new AlbumDetailFragment.Callback() {
            @Override
            public void showProgress(boolean show) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onClosed() {
                getSupportFragmentManager().popBackStack();
            }

            @Override
            public void onItems(ArrayList<PostItem> items) {
            }

            @Override
            public void onUpdated() {
            }
        };
        showFragment(detail, "MoimAlbumDetailFragment");
    }

    private void showFragment(androidx.fragment.app.Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void onBackPressed() {
        AlbumDetailFragment detail = (AlbumDetailFragment) getSupportFragmentManager().findFragmentByTag("MoimAlbumDetailFragment");
        if (detail != null && detail.isVisible() && !detail.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
