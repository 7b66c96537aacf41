/*
 * Fills an inflated row layout from one vote record. The constructor inflates the layout and
 * caches its child views, and setVote then fills them. setVote shows either a completed-result
 * display or an open-vote display with end date and participant count. setTagText and setArrowIcon
 * change the tag badge and arrow separately from the vote.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.domains.Vote;
import com.soldeno.lysn.domains.VoteItem;

import java.util.Date;

import common.DateUtil;

public final class VoteView extends LinearLayout {
    private View tagLayout;
    private View tagIcon;
    private View tagBackground;
    private TextView tagText;
    private ImageView profileImage;
    private TextView nameText;
    private TextView titleText;
    private View arrowIcon;
    private TextView rankLabel;
    private TextView resultText;
    private TextView participantCountText;

    public VoteView(Context context) {
        super(context);
        // Attaches the inflated layout to this view so the findViewById lookups below search it,
        // which is why inflation must come first.
        LayoutInflater.from(context).inflate(2131493485, this, true);
        this.tagLayout = findViewById(2131299050);
        this.tagIcon = findViewById(2131299046);
        this.tagBackground = findViewById(2131298900);
        this.tagText = (TextView) findViewById(2131298750);
        this.profileImage = (ImageView) findViewById(2131296895);
        this.nameText = (TextView) findViewById(2131298759);
        this.titleText = (TextView) findViewById(2131298753);
        this.arrowIcon = findViewById(2131298811);
        this.rankLabel = (TextView) findViewById(2131298671);
        this.resultText = (TextView) findViewById(2131298203);
        this.participantCountText = (TextView) findViewById(2131298763);
    }

    /**
     * A null label hides the whole tag. Otherwise the tag is shown with the given text color and
     * background resource, and the icon is shown for any nonzero iconFlag.
     */
    public final void setTagText(int iconFlag, String str, int textColor, int backgroundRes) {
        if (str == null) {
            this.tagLayout.setVisibility(View.GONE);
            return;
        }
        this.tagLayout.setVisibility(View.VISIBLE);
        this.tagText.setText(str);
        this.tagText.setTextColor(textColor);
        this.tagBackground.setBackgroundResource(backgroundRes);
        if (iconFlag == 0) {
            this.tagIcon.setVisibility(View.GONE);
        } else {
            this.tagIcon.setVisibility(View.VISIBLE);
        }
    }

    public final void setVote(Vote vote) {
        String endDateText;
        // A null vote returns without touching any view, so the previous contents stay on screen.
        if (vote != null) {
            ProfileImageLoader.loadUrlWithKey(getContext(), vote.getRoomIdx(), vote.getUserIdx(), this.profileImage);
            String userName = TalkMessageUtils.getMemberName(getContext(), vote.getRoomIdx(), vote.getUserIdx());
            this.nameText.setText(userName);
            this.titleText.setText(vote.getTitle());
            // Only an isComplete value of exactly 1 takes the result branch; any other value is
            // shown as an open vote.
            if (vote.getIsComplete() == 1) {
                getResources();
                // As an ARGB color, Integer.MIN_VALUE is 0x80000000, black at half opacity, which
                // dims the title.
                this.titleText.setTextColor(Integer.MIN_VALUE);
                this.rankLabel.setVisibility(View.VISIBLE);
                VoteItem item = vote.getItem();
                if (item != null) {
                    // An item with zero votes hides the rank label and shows a fixed string
                    // resource instead of a tally.
                    if (item.getVoteNumber() == 0) {
                        this.rankLabel.setVisibility(View.GONE);
                        this.resultText.setText(2131755566);
                    } else {
                        this.rankLabel.setVisibility(View.VISIBLE);
                        String voteCount = String.format(getContext().getString(2131755547), Integer.valueOf(item.getVoteNumber()));
                        // A null or empty description becomes empty, so the result text then
                        // starts with the space and the parenthesised count.
                        String description = item.getDescription() != null && item.getDescription().length() > 0 ? item.getDescription() : "";
                        String format = description + " (" + voteCount + ")";
                        // For rankFirstCnt 3, the label gets the second string and the appended
                        // text is formatted with 2, rankFirstCnt minus one. For 1, only the label
                        // text is set. For 0 or less, the label keeps whatever text it had before.
                        if (vote.getRankFirstCnt() == 1) {
                            this.rankLabel.setText(2131755558);
                        } else if (vote.getRankFirstCnt() > 1) {
                            this.rankLabel.setText(2131755560);
                            format = format + " " + String.format(getContext().getString(2131755559), Integer.valueOf(vote.getRankFirstCnt() - 1));
                        }
                        this.resultText.setText(format);
                    }
                } else {
                    this.rankLabel.setVisibility(View.GONE);
                    this.resultText.setText("");
                }
                // Completed votes hide the participant count, and returning here skips the
                // open-vote setup below.
                this.participantCountText.setVisibility(View.GONE);
                return;
            }
            getResources();
            this.titleText.setTextColor(Color.BLACK);
            this.rankLabel.setVisibility(View.GONE);
            // A missing end date, or one DateUtil.toDate cannot parse, leaves the result text
            // empty rather than stale.
            if (vote.getEndDate() != null) {
                getContext();
                Date endDate = DateUtil.toDate(vote.getEndDate());
                if (endDate != null) {
                    endDateText = DateUtil.getYYYYMMDDHHMM(getContext(), endDate, 3) + getContext().getString(2131755728);
                } else {
                    endDateText = "";
                }
                this.resultText.setText(endDateText);
            } else {
                this.resultText.setText("");
            }
            this.participantCountText.setVisibility(View.VISIBLE);
            // The total participant number is formatted into a string resource and shown only in
            // the open-vote display.
            String participantCount = String.format(getContext().getString(2131755575), Integer.valueOf(vote.getTotalParticipateNumber()));
            this.participantCountText.setText(participantCount);
        }
    }

    public final void setArrowIcon(int resId) {
        this.arrowIcon.setBackgroundResource(resId);
    }
}
