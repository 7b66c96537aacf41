/*
 * Shows one moim as a list row. setView looks the moim up by index in MoimManager's cache, then
 * fills in its image, official mark, name with keyword highlighting, new-post count and join
 * state. The stored moimIdx is what every callback reports, so each tap names the moim last passed
 * to setView. Taps reach the caller through the IOnMoimListItemCallBack given to
 * setIOnMoimListItemCallBack, and every handler first checks AppUtils.debounce and that a listener
 * is set.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.BadgeInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Moim 리스트 아이템뷰
 */
public final class MoimListItemView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener {
    private ImageView moimImage;            //모임 아이콘
    private TextView nameText;              //모임명
    private TextView newPostText;           //새글 개수
    private View officialMark;          //공식배지
    private View joinButton;               //가입버튼
    private TextView joinText;              //가입
    public View separatorBottom;        //하단 뷰 구분선
    private View separatorTop;          //상단 뷰 구분선
    /**
     * Registered on the whole row at the end of the constructor, and forwards a row tap to
     * onItemClick.
     */
    private View.OnClickListener innerClickListener;
    IOnMoimListItemCallBack listener;
    private OnLongClickListener longClickListener;
    private View badgeLayout;
    /**
     * Set by setView and passed to every callback.
     */
    long moimIdx;                      //moimIdx값 저장용
    private String keyword = null;          //모임명에서 강조 표시할 키워드

    public final void setIOnMoimListItemCallBack(IOnMoimListItemCallBack listener) {
        this.listener = listener;
    }

    public MoimListItemView(Context context) {
        super(context);
        innerClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() != null && AppUtils.debounce() && listener != null) {
                    listener.onItemClick(moimIdx);
                }
            }
        };
        longClickListener = this;
        LayoutInflater.from(context).inflate(R.layout.view_moim_list_item, this, true);
        badgeLayout = findViewById(R.id.moim_list_item_view_badge_layout);
        moimImage = (ImageView) findViewById(R.id.moim_list_item_view_icon_image);
        officialMark = findViewById(R.id.moim_list_item_view_official_mark);
        nameText = (TextView) findViewById(R.id.moim_list_item_view_name_text);
        newPostText = (TextView) findViewById(R.id.moim_list_item_view_new_post_text);
        joinButton = findViewById(R.id.bottom_conttrol_special_group_join_button);
        joinText = (TextView) findViewById(R.id.moim_list_item_view_join_text);
        separatorTop = findViewById(R.id.moim_list_item_view_separator_top);
        separatorBottom = findViewById(R.id.moim_list_item_view_separator_bottom);
        setOnClickListener(innerClickListener);
    }

    public final void setView(long moimIdx) {
        setView(moimIdx, null);
    }

    /**
     * 아이템뷰 세팅 함수
     *
     * @param moimIdx 모임 아이디
     * @param s 모임명에서 강조할 키워드 문자열
     */
    public final void setView(long moimIdx, String s) {
        // If the moim is not cached, the row keeps the content from the previous call, although
        // moimIdx and keyword are already updated.
        if (getContext() == null) return;
        this.moimIdx = moimIdx;
        this.keyword = s;
        MoimInfo MoimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(this.moimIdx);
        if (MoimInfo == null) return;
        // profile image
        String profileImageUrl = MoimInfo.getMoimProfileImg();
        if (profileImageUrl != null && profileImageUrl.length() > 0) {
            // The stored image name becomes a file path through ManageSetting; ProfileImageLoader
            // adds rounded corners, a border and the placeholder.
            profileImageUrl = ManageSetting.buildFilePath(getContext(), profileImageUrl);
            float cornerSize = getResources().getDimensionPixelSize(R.dimen.card_corner_radius_large);
            float borderWidth = getResources().getDimensionPixelSize(R.dimen.moim_list_official_item_view_image_border_size);
            int borderColor = -2302756;
            Glide.with(this).load(profileImageUrl)
                    .apply(ProfileImageLoader.createCornerTransform(cornerSize, borderWidth, borderColor,
                            R.drawable.place_holder_moim_list_official_item))
                    .into(moimImage);
        } else {
            // clear cancels any pending load, so a reused row cannot later receive another moim's
            // image.
            Glide.with(this).clear(moimImage);
            moimImage.setImageResource(R.drawable.place_holder_moim_list_official_item);
        }
        // 공식배지 있는경우 공식배지 보여주기
        List<BadgeInfo> badgeList = MoimInfo.getBadgeInfo();
        boolean hasOfficialBadge = false;
        if (badgeList != null && badgeList.size() != 0) {
            // Only the first badge is checked, and type 1 shows the official mark.
            if (badgeList.get(0).getBadgeType() == 1) {
                hasOfficialBadge = true;
            }
        }
        if (hasOfficialBadge) {
            officialMark.setVisibility(View.VISIBLE);
        } else {
            officialMark.setVisibility(View.GONE);
        }
        // moim name
        String moimName = MoimInfo.getName();
        // A null name leaves the previous text in place.
        if (moimName != null) {
            if (keyword != null) {
                SpannableStringBuilder sp = new SpannableStringBuilder(moimName);
                // LITERAL makes regex symbols in the keyword match as plain text. Every occurrence
                // is colored regardless of case; for example, "ab" in "Abcab" colors 0–2 and 3–5.
                Matcher m = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE | Pattern.LITERAL).matcher(moimName);
                while (m.find()) {
                    sp.setSpan(new ForegroundColorSpan(-12829333), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                nameText.setText(sp);
            }else{
                nameText.setText(MoimInfo.getName());
            }
        }
        // 새 글 수 표시
        newPostText.setVisibility(VISIBLE);
        // new feed count
        long newFeedCount = MoimInfo.getNewPostCount();
        // The count is passed as the format argument of the string resource, and a count of zero
        // hides the label.
        if (newFeedCount != 0) {
            String text = getContext().getString(R.string.moim_list_new_post, MoimInfo.getNewPostCount());
            newPostText.setVisibility(View.VISIBLE);
            newPostText.setText(text);
        } else {
            newPostText.setVisibility(View.GONE);
        }
        setMoimJoin(MoimInfo);
    }

    /**
     * "join" and "leaveRequest" both count as joined, while a null status counts as not joined.
     * Joined rows drop the button's listener and disable its text; other rows send button taps to
     * onClick.
     */
    public final void setMoimJoin(MoimInfo Moim) {
        boolean isJoin = false; // 가입했는지 여부 확인
        String relationStatus = Moim.getRelationStatus(); // 가입상태

        if (relationStatus != null && (relationStatus.equals("join") || relationStatus.equals("leaveRequest"))) {
            isJoin = true;
        }

        if (isJoin) {
            joinText.setText(R.string.join_moim_list_bt_already_joined);
            joinButton.setOnClickListener(null);//가입 버튼 비활성화
            joinText.setEnabled(false);
        } else {
            joinText.setEnabled(true);
            joinText.setText(R.string.join_moim_list_bt_need_to_join);
            joinButton.setOnClickListener(this);
        }
    }

    /**
     * Handles the join button, which is wired only for rows that are not joined.
     */
    @Override
    public final void onClick(View v) {
        if (getContext() != null && AppUtils.debounce() && listener != null) {
            listener.onJoinClick(moimIdx);
        }
    }

    /**
     * Returns true, consuming the long press, when the debounce check or the context check fails;
     * it returns false only when no listener is set.
     */
    @Override
    public final boolean onLongClick(View v) {
        if (getContext() != null && AppUtils.debounce()) {
            if (listener != null) {
                listener.onItemLongClick(moimIdx);
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only onItemClick must be implemented, and the other callbacks default to doing nothing.
     */
    public abstract static class IOnMoimListItemCallBack {
        public void onItemSelected(long moimId) {
        }

        public void onItemDeselected(long moimId) {
        }

        protected abstract void onItemClick(long moimId);

        public void onItemLongClick(long moimId) {
        }

        public void onJoinClick(long moimId) {
        }
    }
}
