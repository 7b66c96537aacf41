/*
 * Shows one user row with an avatar, a display name, an optional activity name and a set of action
 * buttons whose clicks go to a caller-supplied OnProfileClickListener. The constructor inflates
 * the layout, finds the child views and fixes viewType. One of the setViewWith methods then fills
 * the avatar and texts from its source object and calls bindActionButtons. That call attaches the
 * click handlers, which carry the user idx, and picks which buttons are visible. The listener is
 * read at click time, so it may be set before or after binding.
 */
package ui;

import o.ProfileImageLoader;
import common.AppUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.domains.MoimActivityInfo;
import com.soldeno.lysn.domains.OpenChatActivityInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

public final class ChatProfileView extends LinearLayout {

    /**
     * Read on every click rather than captured, so a null listener makes every action button a
     * no-op.
     */
    OnProfileClickListener listener;
    private ImageView wechat;
    private TextView alipay;
    private TextView facebook;
    private View qq;
    private View whatsapp;
    private View line;
    private View telegram;
    private View kakao;
    private TextView tagLabel;
    private View weibo;

    public interface OnProfileClickListener {
        public void onRejectClick(String str);

        public void onMoimRequestClick(String str, long j);

        public void onAcceptClick(String str);

        public void onRequestClick(String str);
    }

    /**
     * Selects the button set in bindActionButtons: 0 shows qq only, 1 shows whatsapp and line, and
     * 2 depends on the recommend flag. It is assigned only in the constructor.
     */
    private int viewType = 0;

    /**
     * Takes effect even for rows already bound, because each handler looks up this field when
     * clicked.
     */
    public final void setIOnFriendRequestListener(OnProfileClickListener onProfileClickListener) {
        this.listener = onProfileClickListener;
    }

    public final void setViewWithUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            String useridx = userInfo.getUseridx();
            this.facebook.setText(userInfo.getUserName(getContext()));
            // Hides the activity-name text, since the other setViewWith methods make it visible
            // and it would otherwise keep their text.
            this.alipay.setVisibility(View.GONE);
            ProfileImageLoader.loadUrl(getContext(), userInfo.getUseridx(), this.wechat);
            // Passing -1 and false means a viewType 2 row shows whatsapp and line, and telegram
            // stays hidden.
            bindActionButtons(useridx, -1, false);
        }
    }

    public final void setViewWithOpenChatActivityInfo(OpenChatActivityInfo openChatActivityInfo) {
        if (openChatActivityInfo != null) {
            String str = openChatActivityInfo.useridx;
            OpenChatUserProfile openChatUserProfile = openChatActivityInfo.profile;
            // With no open-chat profile, the name comes from the UserInfoManager lookup by idx. If
            // that lookup also returns null, facebook keeps whatever text it already had.
            if (openChatUserProfile != null) {
                this.facebook.setText(openChatUserProfile.getNickname());
                ProfileImageLoader.loadOpenChatUserProfile(getContext(), openChatActivityInfo.profile, this.wechat);
            } else {
                UserInfo userInfoWithIdx = UserInfoManager.inst().getUserInfoWithIdx(str);
                if (userInfoWithIdx != null) {
                    this.facebook.setText(userInfoWithIdx.getUsername());
                }
                ProfileImageLoader.loadUrl(getContext(), str, this.wechat);
            }
            // The activity name is shown here but hidden in
            // setViewWithUserInfo.
            this.alipay.setVisibility(View.VISIBLE);
            this.alipay.setText(openChatActivityInfo.name);
            bindActionButtons(str, -1, false);
        }
    }

    public final void setViewWithMoimActivityInfo(MoimActivityInfo moimActivityInfo) {
        // A null activity or a null profile leaves every view and handler exactly as it was.
        if (moimActivityInfo != null && moimActivityInfo.profile != null) {
            String useridx = moimActivityInfo.profile.getUseridx();
            this.facebook.setText(moimActivityInfo.profile.getNickname());
            this.alipay.setVisibility(View.VISIBLE);
            this.alipay.setText(moimActivityInfo.name);
            ProfileImageLoader.loadMoimProfile(getContext(), moimActivityInfo.profile, this.wechat);
            bindActionButtons(useridx, -1, false);
        }
    }

    public final void setViewWithMoimActivityInfoRecommend(MoimActivityInfo moimActivityInfo) {
        if (moimActivityInfo != null && moimActivityInfo.profile != null) {
            String useridx = moimActivityInfo.profile.getUseridx();
            this.facebook.setText(moimActivityInfo.profile.getNickname());
            this.alipay.setVisibility(View.VISIBLE);
            this.alipay.setText(moimActivityInfo.name);
            ProfileImageLoader.loadMoimProfile(getContext(), moimActivityInfo.profile, this.wechat);
            // The only caller that passes the real moimIdx and true, so in viewType 2 only
            // telegram shows, and its click reports this moimIdx.
            bindActionButtons(useridx, moimActivityInfo.moimIdx, true);
        }
    }

    /**
     * str and j are captured by the handlers below. j reaches the listener only through telegram,
     * so -1 from the other callers is never delivered unless telegram is visible.
     */
    private void bindActionButtons(final String str, final long j, boolean z) {
        final ChatProfileView chatProfileView = this;
        this.qq.setOnClickListener(new OnClickListener() {
            public final void onClick(View view) {
                // A click is forwarded only when AppUtils.debounce() returns true and a listener
                // is set. Otherwise it is dropped.
                if (AppUtils.debounce() && chatProfileView.listener != null) {
                    chatProfileView.listener.onRequestClick(str);
                }
            }
        });
        this.whatsapp.setOnClickListener(new OnClickListener() {
            public final void onClick(View view) {
                if (AppUtils.debounce() && chatProfileView.listener != null) {
                    chatProfileView.listener.onAcceptClick(str);
                }
            }
        });
        this.line.setOnClickListener(new OnClickListener() {
            public final void onClick(View view) {
                if (AppUtils.debounce() && chatProfileView.listener != null) {
                    chatProfileView.listener.onRejectClick(str);
                }
            }
        });
        this.telegram.setOnClickListener(new OnClickListener() {
            public final void onClick(View view) {
                if (AppUtils.debounce() && chatProfileView.listener != null) {
                    chatProfileView.listener.onMoimRequestClick(str, j);
                }
            }
        });
        // Show only the action buttons that belong to this view type
        if (this.viewType == 0) {
            this.qq.setVisibility(View.VISIBLE);
            this.whatsapp.setVisibility(View.GONE);
            this.line.setVisibility(View.GONE);
            this.telegram.setVisibility(View.GONE);
            return;
        }
        // Example: with viewType 2 and z false, the result is whatsapp and line visible, the same
        // as viewType 1. With z true, only telegram is visible.
        if (this.viewType == 1) {
            this.qq.setVisibility(View.GONE);
            this.whatsapp.setVisibility(View.VISIBLE);
            this.line.setVisibility(View.VISIBLE);
            this.telegram.setVisibility(View.GONE);
        } else if (this.viewType != 2) {
        } else {
            if (z) {
                this.qq.setVisibility(View.GONE);
                this.whatsapp.setVisibility(View.GONE);
                this.line.setVisibility(View.GONE);
                this.telegram.setVisibility(View.VISIBLE);
                return;
            }
            this.qq.setVisibility(View.GONE);
            this.whatsapp.setVisibility(View.VISIBLE);
            this.line.setVisibility(View.VISIBLE);
            this.telegram.setVisibility(View.GONE);
        }
    }

    /**
     * viewType is stored before inflating so the later bind calls see it. It cannot change
     * afterwards.
     */
    public ChatProfileView(Context context, int i) {
        super(context);
        this.viewType = i;
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493196, this, true);
        this.wechat = (ImageView) findViewById(2131296810);
        this.facebook = (TextView) findViewById(2131298362);
        this.alipay = (TextView) findViewById(2131298363);
        this.qq = findViewById(2131296813);
        this.whatsapp = findViewById(2131296811);
        this.line = findViewById(2131296814);
        this.telegram = findViewById(2131296812);
        this.kakao = findViewById(2131297085);
        this.tagLabel = (TextView) findViewById(2131298282);
        this.weibo = findViewById(2131297087);
        // Clears any click handler on kakao, so only its visibility is controlled, through setTag.
        this.kakao.setOnClickListener(null);
    }

    /**
     * A separate overload from View.setTag, with a different parameter list. i and i2 are passed
     * straight to setVisibility, so they must be View.VISIBLE, INVISIBLE or GONE. str replaces the
     * label text even when kakao is hidden.
     */
    public final void setTag(int i, String str, int i2) {
        this.kakao.setVisibility(i);
        this.tagLabel.setText(str);
        this.weibo.setVisibility(i2);
    }
}
