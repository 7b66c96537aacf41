/*
 * Compound view that renders a vote card. It inflates a template into itself and, from a Vote,
 * fills the title, a date line, a status caption and colour, an icon and the participant count.
 * For closed votes it also lists items, with at most three shown before a summary row. setVoteInfo
 * drives the binding and calls updateStatus to switch the open and closed areas. Captions that
 * begin with the marker pass through decode. The nested Holder and SquareLayout are small
 * standalone helpers.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import app.VoteItemView;

import common.DateUtil;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.Vote;
import com.soldeno.lysn.domains.VoteItem;
import com.soldeno.lysn.domains.VoteMessageItemInfo;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;

public class VoteInfoView extends LinearLayout {

    /**
     * Single byte XORed with every decoded caption byte.
     */
    private static byte decodeKey = -46;

    /**
     * Last vote bound through setVoteInfo; a null argument leaves it unchanged.
     */
    private Vote vote;
    public View optionView;
    public View iconView;
    private LinearLayout voteItemsLayout;
    private LinearLayout statusLayout;
    private TextView statusTextView;
    private View statusButton;
    public View resultArea;
    private LinearLayout completeLayout;
    private View footerView;
    private TextView titleView;
    private TextView dateView;
    public TextView participantsView;

    public VoteInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public VoteInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VoteInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Every constructor calls this, so all child view fields are set before setVoteInfo runs.
     * Inflating with this as the root attaches the template as children.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_vote_template, this);
        completeLayout = view.findViewById(R.id.completeLayout);
        titleView = view.findViewById(R.id.titleView);
        iconView = view.findViewById(R.id.iconView);
        dateView = view.findViewById(R.id.dateView);
        participantsView = view.findViewById(R.id.participantsView);
        optionView = view.findViewById(R.id.optionView);
        resultArea = view.findViewById(R.id.resultArea);
        statusTextView = view.findViewById(R.id.statusTextView);
        statusButton = view.findViewById(R.id.statusButton);
        statusButton.setEnabled(true);
        voteItemsLayout = view.findViewById(R.id.voteItems);
        statusLayout = view.findViewById(R.id.completeArea);
        footerView = view.findViewById(R.id.footerView);
    }


    public void setVoteInfo(Vote vote) {
        // A null vote clears only the title and date, so status, items and count keep whatever an
        // earlier bind set.
        if (vote == null) {
            titleView.setText("");
            dateView.setText("");
            return;
        }
        this.vote = vote;

        String dateText = "";
        // Complete votes show their completion date with format flag 0. Open votes show their end
        // date with flag 3, followed by the "end" string.
        if (vote.getIsComplete() == 1) {
            Date completeDate = DateUtil.toDate(vote.getCompleteDate());
            dateText = DateUtil.getYYYYMMDDHHMM(getContext(), completeDate, 0);
        } else {
            Date endDate = DateUtil.toDate(vote.getEndDate());
            dateText = DateUtil.getYYYYMMDDHHMM(getContext(), endDate, 3);
            dateText += getContext().getString(R.string.end);
        }
        dateView.setText(dateText);

        String title = vote.getTitle();
        titleView.setText(title);

        updateStatus(vote.getIsComplete() == 1);

        List<VoteItem> voteItems = vote.getVoteItemList();

        // Items are rebuilt only for a non-zero completion flag, and removeAllViews drops rows
        // from a previous bind first.
        if (this.vote.getIsComplete() != 0) {
            // this vote is closed
            voteItemsLayout.removeAllViews();
            if (voteItems == null || voteItems.size() == 0) {
                voteItemsLayout.setVisibility(View.GONE);
            } else {
                voteItemsLayout.setVisibility(View.VISIBLE);

                int maxSize = voteItems.size();
                int minSize = 3;

                // With 4 items all 4 are shown and no summary row is added. With 5 items, 3 are
                // shown plus a summary row counting 5 - 3 = 2. With 10 items, 3 are shown plus a
                // row counting 7.
                if (maxSize > 4) {
                    maxSize = minSize;
                }

                for (int i = 0; i < maxSize; i++) {
                    if (voteItems.size() > i) {
                        VoteItem voteItem = voteItems.get(i);
                        VoteMessageItemInfo voteMessageItem = new VoteMessageItemInfo(voteItem);

                        VoteItemView timelineVoteItem = new VoteItemView(getContext());
                        timelineVoteItem.setData(voteMessageItem, i, true);
                        voteItemsLayout.addView(timelineVoteItem);
                    }
                }

                if (voteItems.size() > 4) {
                    VoteItemView timelineVoteItem = new VoteItemView(getContext());
                    timelineVoteItem.setEtcView(voteItems.size() - minSize, true);
                    voteItemsLayout.addView(timelineVoteItem);
                }
            }
        }

        int totalCount = vote.getTotalParticipateNumber();
        // The total is passed as the format argument of the participate_count string.
        String participantsText = getContext().getString(R.string.participate_count, totalCount);
        participantsView.setText(participantsText);
    }

    /**
     * Switches the card between its closed and open looks. Closed shows the item list and the
     * complete area, uses the complete caption in cornflower blue and the ic_vote_02 icon, and
     * hides statusLayout. Open does the reverse with the continue caption in blue-gray and
     * ic_vote_01.
     */
    private void updateStatus(boolean isClosed) {
        Context context = getContext();
        // Without a context, no resources can be loaded, so every view is left as it was.
        if (context == null) {
            return;
        }

        String buttonText = "";
        int color = 0;

        statusLayout.setVisibility(isClosed ? View.GONE : View.VISIBLE);
        voteItemsLayout.setVisibility(isClosed ? View.VISIBLE : View.GONE);

        if (isClosed) {
            buttonText = context.getString(R.string.vote_complete_caption);
            color = context.getResources().getColor(R.color.colorCornflowerBlue);
        } else {
            buttonText = context.getString(R.string.vote_continue_caption);
            color = context.getResources().getColor(R.color.colorBlueGray);
        }

        // captions starting with "#'%" are stored encoded
        if (buttonText.startsWith("#'%")) {
            Object[] decoded = new Object[1];
            decode(buttonText.substring(3), decoded);
            buttonText = ((String) decoded[0]).intern();
        }

        statusTextView.setText(buttonText);
        statusTextView.setTextColor(color);
        // The status button is selected only while the vote is open.
        statusButton.setSelected(isClosed == false);

        iconView.setBackgroundResource(isClosed ? R.drawable.ic_vote_02 : R.drawable.ic_vote_01);
        completeLayout.setVisibility(isClosed ? VISIBLE : GONE);
    }

    // Base64-decodes, reverses and XORs the bytes with the key
    private void decode(String encoded, Object[] result) {
        // Same steps as the list holder's decoder: Base64 DEFAULT, then reversal while XORing with
        // decodeKey, then UTF-8.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] output = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            output[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
        }
        result[0] = new String(output, StandardCharsets.UTF_8);
    }

    /**
     * Looks up the container and count views once per item view, so binding does not repeat
     * findViewById.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public View containerView;
        public TextView countView;

        public Holder(View itemView) {
            super(itemView);
            containerView = itemView.findViewById(R.id.containerView);
            countView = (TextView) itemView.findViewById(R.id.countView);
        }
    }

    /**
     * A RelativeLayout that, when isSquare is set, measures its height with the width spec. For
     * example, an exact 300px width yields a 300px height.
     */
    public static class SquareLayout extends RelativeLayout {

        private boolean isSquare = false;

        public SquareLayout(Context context) {
            super(context);
        }

        public SquareLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        /**
         * Only stores the flag, which applies at the next measure pass.
         */
        public void setIsSquare(boolean isSquare) {
            this.isSquare = isSquare;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            if (isSquare) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
