package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.domains.Vote;

public class VoteChatRowView extends LinearLayout {
    View optionButton;
    private TextView dateView;
    private TextView nameView;
    private TextView titleView;
    private TextView statusView;
    private TextView periodView;
    private TextView typeView;
    private TextView participantView;
    private ImageView profileImage;
    private long moimIdx = 0;
    private String roomIdx;

    public VoteChatRowView(Context context) {
        this(context, null);
    }

    public VoteChatRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating into this view adds the row layout as children, so the findViewById lookups below
     * resolve.
     */
    public VoteChatRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.vote_chat_row_view, this);

        profileImage = (ImageView) findViewById(R.id.iv_profile);
        nameView = (TextView) findViewById(R.id.tv_name);
        dateView = (TextView) findViewById(R.id.tv_date);
        optionButton = findViewById(R.id.btnOption);

        titleView = (TextView) findViewById(R.id.tvTitle);
        statusView = (TextView) findViewById(R.id.tvStatus);
        periodView = (TextView) findViewById(R.id.tvPeriod);
        typeView = (TextView) findViewById(R.id.tvType);
        participantView = (TextView) findViewById(R.id.tvParticipate);

    }

    /**
     * Call setMoimIdx or setRoomIdx before bind, because the writer lookup depends on them.
     */
    public final void bind(Vote vote) {
        String uid = vote.getUserIdx();

        // With no user index, the name and profile views keep whatever text and image they already
        // had.
        if (uid != null) {
            // Inside a moim the writer is looked up by moim index, otherwise by chat room
            if (moimIdx > 0) {
                ProfileImageLoader.load(getContext(), MoimUtils.getMemberProfile(moimIdx, uid), profileImage);
                String userName = MoimUtils.getMemberName(getContext(), moimIdx, uid);
                nameView.setText(userName);
            } else {
                ProfileImageLoader.loadRoomProfile(getContext(), roomIdx, uid, profileImage);
                String userName = RoomMemberUtil.getUserName(getContext(), roomIdx, uid);
                nameView.setText(userName);
            }
        }

        // A translated title takes precedence over the original.
        if (vote.getTranslatedTitle() != null) {
            titleView.setText(vote.getTranslatedTitle());
        } else {
            titleView.setText(vote.getTitle());
        }

        // With no create date, the date view keeps its earlier text.
        if (vote.getCreateDate() != null) {
            dateView.setText(DateTextUtil.getCreateTimeText(getContext(), vote.getCreateDate()));
        }

        String voteStatusText = null;
        String voteTimeText = null;
        // Only 1 counts as complete; any other value shows the end date followed by the time-left
        // suffix.
        if (vote.getIsComplete() == 1) {
            voteStatusText = getContext().getString(R.string.title_vote_expired);
            voteTimeText = DateTextUtil.getDateText(getContext(), DateTextUtil.parseDate(vote.getCompleteDate()), 0);
        } else {
            voteStatusText = getContext().getString(R.string.title_vote_in_progress);
            voteTimeText = DateTextUtil.getDateText(getContext(), DateTextUtil.parseDate(vote.getEndDate()), 3);
            voteTimeText += getContext().getString(R.string.text_left);
        }
        statusView.setText(voteStatusText);
        periodView.setText(voteTimeText);

        String voteTypeText = null;
        // With neither flag set, typeView is left untouched and keeps any earlier text.
        if (vote.getResponseType() == 1 || vote.getIsAnonymity() == 1) {
            if (vote.getResponseType() == 1) {
                voteTypeText = getContext().getString(R.string.reply_multi);
            }
            if (vote.getIsAnonymity() == 1) {
                if (voteTypeText == null) {
                    voteTypeText = getContext().getString(R.string.subtitle_vote_anonymous);
                } else {
                    // When both flags are set, the text reads multi first, then " / " and the
                    // anonymous label.
                    voteTypeText += " / " + getContext().getString(R.string.subtitle_vote_anonymous);
                }
            }
            typeView.setText(voteTypeText);
        }

        // A zero or negative count hides the participant line instead of showing it.
        if (vote.getTotalParticipateNumber() > 0) {
            participantView.setVisibility(VISIBLE);
            String participateText = String.format(getContext().getString(R.string.count_vote_participate), vote.getTotalParticipateNumber());
            participantView.setText(participateText);
        } else {
            participantView.setVisibility(GONE);
        }

    }

    /**
     * The listener is attached even when the button is hidden.
     */
    public void setOptionBtn(boolean visible, OnClickListener listener) {
        optionButton.setVisibility(visible ? VISIBLE : GONE);
        optionButton.setOnClickListener(listener);
    }

    public void setMoimIdx(long moimIdx) {
        this.moimIdx = moimIdx;
    }

    public void setRoomIdx(String roomIdx) {
        this.roomIdx = roomIdx;
    }
}
