/*
 * Renders one vote row: a background, an optional divider, a title, an optional photo or video
 * icon and a vote count. setData fills the row from a VoteMessageItemInfo, and setEtcView reuses
 * the same row for an others summary. Both switch background and text colours between the normal
 * look and the result (announceVote) look.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.VoteMessageItemInfo;

/**
 * Child views are looked up once, after view_vote_item is inflated into this layout, and the
 * setters below use them without null checks.
 */
public final class VoteItemView extends LinearLayout {
    private View backgroundView;
    private View dividerView;
    private TextView titleView;
    private View typeIcon;
    private TextView countView;

    public VoteItemView(final Context context) {
        this(context, null);
    }

    public VoteItemView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_vote_item, this, true);

        this.backgroundView = findViewById(R.id.bgView);
        this.dividerView = findViewById(R.id.dividerView);
        this.titleView = findViewById(R.id.titleTV);
        this.typeIcon = findViewById(R.id.typeIcon);
        this.countView = findViewById(R.id.countView);
    }

    /**
     * Sets both text colours for the chosen mode, and is shared by setData and setEtcView so the
     * two paths match.
     */
    private void applyTextColors(boolean announceVote) {
        if(announceVote) {
            titleView.setTextColor(0xFF3C3D6B);
            countView.setTextColor(0xB33C3D6B);
        } else {
            titleView.setTextColor(0x80000000);
            countView.setTextColor(0xB3000000);
        }
    }
    /**
     * Returns before changing anything when voteItem or the context is null, so the row keeps what
     * it showed before.
     */
    public final void setData(VoteMessageItemInfo voteItem, int index, boolean announceVote) {
        if(getContext() == null || voteItem == null)
            return;

        if(announceVote) {
            backgroundView.setBackgroundResource(R.drawable.shape_announce_vote_result_item_background);
        } else {
            backgroundView.setBackgroundResource(R.drawable.shape_announce_vote_item_background);
        }

        applyTextColors(announceVote);

        // Index 0 hides the divider, so only rows after the first are separated from the one
        // above.
        if(index == 0)
            dividerView.setVisibility(View.GONE);
        else
            dividerView.setVisibility(View.VISIBLE);

        String title = voteItem.getDescription(getContext());
        titleView.setText(title);

        // Item type picks the icon: 0 or less hides it, 1 and 2 show a photo icon, and any other
        // positive type, such as 3, shows a video icon. announceVote selects the 02 variant over
        // the 01 one.
        if (voteItem.getItemType() > 0) {
            typeIcon.setVisibility(View.VISIBLE);
            if (voteItem.getItemType() == 1 || voteItem.getItemType() == 2) {
                if (announceVote) {
                    typeIcon.setBackgroundResource(R.drawable.ic_vote_photo_02);

                } else {
                    typeIcon.setBackgroundResource(R.drawable.ic_vote_photo_01);
                }
            } else {
                if (announceVote) {
                    typeIcon.setBackgroundResource(R.drawable.ic_vote_video_02);

                } else {
                    typeIcon.setBackgroundResource(R.drawable.ic_vote_video_01);
                }
            }
        } else {
            typeIcon.setVisibility(View.GONE);
        }

        if (announceVote) {
            countView.setVisibility(View.VISIBLE);
            // The count appears only in result mode, with the vote number formatted into the
            // xx_votes string.
            String countStr = String.format(getContext().getString(R.string.xx_votes), voteItem.getVoteNumber());
            countView.setText(countStr);
        } else {
            countView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the background, text colours and title change here. The divider, type icon and count
     * keep the visibility left by earlier calls.
     */
    public final void setEtcView(final int count, final boolean announceVote) {
        if(announceVote) {
            backgroundView.setBackgroundResource(R.drawable.shape_announce_vote_result_item_background);
        } else {
            backgroundView.setBackgroundResource(R.drawable.shape_announce_vote_item_background);
        }

        applyTextColors(announceVote);

        String title = String.format(getContext().getString(R.string.others_xx_count), count);
        titleView.setText(title);
    }
}
