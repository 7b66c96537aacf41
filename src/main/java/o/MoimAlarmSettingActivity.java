package o;

import android.os.Bundle;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.SettingInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import common.BaseActivity;

/**
 * The signed-in member's alarm settings of one moim ("moimIdx"): notice, my posts, comments on
 * them, tags of me and posts I take part in. Each row is selected while its alarm is on; a click
 * sends the other value as the moim setting of that name (SettingLoadListener then shows the
 * settings that the moim cache holds).
 */
public class MoimAlarmSettingActivity extends BaseActivity {
    long moimIdx;
    View progressView;
    View noticeAlarmView;
    View myAlarmView;
    View commentOnAlarmView;
    View taggedMeAlarmView;
    private View partOfAlarmView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moim_alarm_setting_activity);
        moimIdx = getIntent().getLongExtra("moimIdx", 0L);
        progressView = findViewById(R.id.progress);
        noticeAlarmView = findViewById(R.id.notice_alarm);
        myAlarmView = findViewById(R.id.my_alarm);
        commentOnAlarmView = findViewById(R.id.comment_alarm);
        taggedMeAlarmView = findViewById(R.id.tagged_me_alarm);
        partOfAlarmView = findViewById(R.id.part_of_alarm);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        noticeAlarmView.setOnClickListener(new NoticeAlarmClickListener(this));
        myAlarmView.setOnClickListener(new MyAlarmClickListener(this));
        commentOnAlarmView.setOnClickListener(new CommentAlarmClickListener(this));
        taggedMeAlarmView.setOnClickListener(new TaggedMeAlarmClickListener(this));
        partOfAlarmView.setOnClickListener(new PartOfAlarmClickListener(this));
        refreshAlarmViews(this);
        progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().requestSettings(this, moimIdx, UserInfoManager.inst().getMyUserIdx(),
                new SettingLoadListener(this));
    }

    static View getPartOfAlarmView(MoimAlarmSettingActivity activity) {
        return activity.partOfAlarmView;
    }

    /**
     * Sends one alarm setting (name, 0 or 1) of the moim.
     */
    static void updateAlarmFlag(MoimAlarmSettingActivity activity, String settingName, int flag) {
        activity.progressView.setVisibility(View.VISIBLE);
        MoimManager.HOLDER.getInstance().updateSettings(activity, activity.moimIdx,
                UserInfoManager.inst().getMyUserIdx(), settingName, flag, -1, new SettingLoadListener(activity));
    }

    /**
     * Selects each row whose alarm is on in the cached moim's settings.
     */
    static void refreshAlarmViews(MoimAlarmSettingActivity activity) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(activity.moimIdx);
        if (moimInfo == null || moimInfo.getSettingInfo() == null) {
            return;
        }
        SettingInfo info = moimInfo.getSettingInfo();
        activity.noticeAlarmView.setSelected(info.getNoticeAlarmFlag() != 0);
        activity.myAlarmView.setSelected(info.getMyAlarmFlag() != 0);
        activity.commentOnAlarmView.setSelected(info.getCommentOnAlarmFlag() != 0);
        activity.taggedMeAlarmView.setSelected(info.getTaggedMeAlarmFlag() != 0);
        activity.partOfAlarmView.setSelected(info.getPartOfAlarmFlag() != 0);
    }
}
