package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soldeno.lysn.R;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;

import common.IntentExtras;
import o.MoimHomeActivity;
import o.MoimJoinFragment;
import o.MoimManager;

/**
 * The join pages of one or more moims (the "moim_list" extra, moim indexes), one
 * o.MoimJoinFragment a page. Joining or accepting an invitation reports through
 * RelationResultListener (a joined moim opens its home), cancelling a join request through
 * ProgressHideListener; a page whose moim can no longer be shown is dropped, and the screen
 * closes with the last one.
 */
public class MoimPagerActivity extends BaseActivity implements MoimJoinFragment.JoinListener {
    public boolean destroyed;
    View progressView;
    ViewPager viewPager;
    MoimPagerAdapter pagerAdapter;
    private ArrayList<Long> moimNoList;
    private boolean useMoveToMoim;

    /** One join page a moim of the list; refresh() rebuilds the pages after the list changed. */
    final class MoimPagerAdapter extends FragmentStatePagerAdapter {
        final ArrayList<Fragment> fragments = new ArrayList<>();

        MoimPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        void refresh() {
            fragments.clear();
            for (Long moimIdx : moimNoList) {
                MoimJoinFragment fragment = new MoimJoinFragment(moimIdx, null);
                fragment.useMoveToMoim = useMoveToMoim;
                fragment.listener = MoimPagerActivity.this;
                fragments.add(fragment);
            }
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt on refresh, so none keeps its place.
            return PagerAdapter.POSITION_NONE;
        }
    }

    static ArrayList<Long> getMoimNoList(MoimPagerActivity activity) {
        return activity.moimNoList;
    }

    /** Opens the home of a moim the user belongs to, in place of this screen. */
    static void startMoimHome(MoimPagerActivity activity, long moimIdx) {
        Intent intent = new Intent(activity, MoimHomeActivity.class);
        intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moimNoList = (ArrayList<Long>) getIntent().getSerializableExtra("moim_list");
        if (moimNoList == null || moimNoList.isEmpty()) {
            finish();
            return;
        }
        useMoveToMoim = getIntent().getBooleanExtra("useMoveToMoim", false);
        setContentView(R.layout.activity_moim_pager);
        progressView = findViewById(R.id.progress);
        viewPager = findViewById(R.id.pager);
        pagerAdapter = new MoimPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.refresh();
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public void onEnterMoim(long moimIdx) {
        startMoimHome(this, moimIdx);
    }

    @Override
    public void onCancelJoinRequest(long moimIdx) {
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().joinMoim(this, moimIdx, UserInfoManager.inst().getMyUserIdx(), "cancel", null,
                new ProgressHideListener(this));
    }

    @Override
    public void onJoinRequest(long moimIdx) {
        onJoinMoim(moimIdx);
    }

    @Override
    public void onJoinMoim(long moimIdx) {
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().joinMoim(this, moimIdx, UserInfoManager.inst().getMyUserIdx(), "join", null,
                new RelationResultListener(this, moimIdx));
    }

    @Override
    public void onJoinAsInvitee(long moimIdx) {
        onJoinMoim(moimIdx);
    }

    @Override
    public void onAcceptInvite(long moimIdx) {
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().acceptInvite(this, moimIdx, UserInfoManager.inst().getMyUserIdx(), "accept",
                null, null, null, -1, "", new RelationResultListener(this, moimIdx));
    }

    @Override
    public void onFavoriteToggle(long moimIdx) {
    }

    @Override
    public void onMoimClicked() {
    }

    @Override
    public void onJoinPaid(long moimIdx) {
    }

    @Override
    public void onRejoinBanned(int rejoinBannedDays, String latestLeaveDate) {
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }
}
