package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import common.AppUtils;
import common.BaseActivity;

/**
 * The home of a moim ("moimIdx"): its name, description and member count, loaded again when the
 * screen starts, and the moim's screens: the invite of friends, the member's alarm settings and
 * membership card. Started with AppUtils.ACTION_INVITE_PAGE it opens the invite at once.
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
}
