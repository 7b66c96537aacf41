/*
 * Wraps one chat message's content view in a row that can also show a top area, a header, a date
 * line and a highlight view, all inflated into itself at construction. setTalkInfo and
 * setHeaderItemInfo choose which of these parts show for a message or a header. setTimeLine shows
 * the date line only when the message's calendar day differs from the previous one's. applyColors
 * tints the date, time, dividers and icon from the background item that BackgroundProvider
 * supplies, so setIOnChatBaseViewListener must be called first or applyColors changes nothing.
 */
package o;

import common.AppUtils;
import common.DateUtil;
import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import java.util.Date;

public final class TimeLineView extends LinearLayout {
    public View contentsView;
    private BackgroundProvider backgroundProvider;
    public View topView;
    private View dividerTop;
    private TextView timeView;
    private ImageView iconView;
    private View headerView;
    public View dateLineView;
    private View dividerBottom;
    private TextView dateView;
    public LinearLayout container;
    /** Shown over the contents of the message a search in the room points at. */
    public View highlightView;

    public final void setIOnChatBaseViewListener(BackgroundProvider backgroundProvider) {
        this.backgroundProvider = backgroundProvider;
    }

    public TimeLineView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492950, this, true);
        topView = findViewById(2131296438);
        dividerTop = findViewById(2131299027);
        timeView = (TextView) findViewById(2131298673);
        iconView = (ImageView) findViewById(2131299028);
        headerView = findViewById(2131296442);
        dateLineView = findViewById(2131296441);
        dividerBottom = findViewById(2131299074);
        dateView = (TextView) findViewById(2131298158);
        container = (LinearLayout) findViewById(2131296450);
        highlightView = findViewById(com.tordanex.bubble.sports.R.id.highlight_view);
    }

    public final void setChatContentsView(View contentsView) {
        this.contentsView = contentsView;
        container.removeAllViews();
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT; removeAllViews first leaves a
        // single content view in container.
        container.addView(this.contentsView, -1, -2);
    }

    public final void setTalkInfo(TalkInfo info) {
        topView.setVisibility(View.GONE);
        headerView.setVisibility(View.GONE);
        dateLineView.setVisibility(View.GONE);

        // A null info counts as visible; only metadata-hidden messages collapse container.
        if (info != null && info.isMetaDataHide()) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
        }
    }

    public final void setHeaderItemInfo(HeaderItem headerInfo) {
        topView.setVisibility(View.GONE);
        dateLineView.setVisibility(View.GONE);

        // A null headerInfo hides the header, the same as headerVisible being false.
        if (headerInfo != null && headerInfo.headerVisible) {
            headerView.setVisibility(View.VISIBLE);
        } else {
            headerView.setVisibility(View.GONE);
        }
    }

    public final void setTimeLine(TalkInfo currentInfo, TalkInfo prevInfo) {
        // A container value of 2 hides the date line without looking at either time.
        if (currentInfo.getContainer() == 2) {
            dateLineView.setVisibility(View.GONE);
            return;
        }

        Date currentDate = null;
        if (currentInfo.getTime() != null) {
            currentDate = DateUtil.toDate(currentInfo.getTime());
        }

        Date prevDate = null;
        if (prevInfo != null && prevInfo.getTime() != null) {
            prevDate = DateUtil.toDate(prevInfo.getTime());
        }

        // With no current time, the date line keeps whatever visibility an earlier call gave it.
        if (currentDate == null) {
            return;
        }

        // The date line is shown only when the day differs from the previous message
        if (prevDate == null
                || currentDate.getYear() != prevDate.getYear()
                || currentDate.getMonth() != prevDate.getMonth()
                || currentDate.getDate() != prevDate.getDate()
        ) {
            // The day is compared through Date's getters in the default time zone. For example,
            // messages at 23:50 and at 00:10 the next day differ in getDate, so the line appears;
            // two messages on the same day fall through to GONE.
            dateLineView.setVisibility(View.VISIBLE);
            dateView.setText(AppUtils.formatDate(dateView.getContext(), currentDate, 0));
            return;
        }

        dateLineView.setVisibility(View.GONE);
    }

    public final void applyColors() {
        ChatRoomBackgroundItem provider = null;
        if (backgroundProvider != null) {
            provider = backgroundProvider.getBackgroundItem();
        }

        if (provider == null) {
            return;
        }

        String color = provider.getTextTimeLineColor();
        // Empty or null colors are skipped; any other text must be in a format Color.parseColor
        // accepts, or it throws IllegalArgumentException.
        if (color != null && !color.isEmpty()) {
            dateView.setTextColor(Color.parseColor(color));
            timeView.setTextColor(Color.parseColor(color));
        }

        String color2 = provider.getTimeLineDividerColor();
        if (color2 != null && !color2.isEmpty()) {
            dividerTop.setBackgroundColor(Color.parseColor(color2));
            dividerBottom.setBackgroundColor(Color.parseColor(color2));
        }

        String color3 = provider.getTimeLineIconColor();
        if (color3 != null && !color3.isEmpty()) {
            // SRC_ATOP paints the color only over the icon's non-transparent pixels, keeping its
            // shape.
            iconView.setColorFilter(new PorterDuffColorFilter(Color.parseColor(color3), PorterDuff.Mode.SRC_ATOP));
        }
    }

    public interface BackgroundProvider {
        ChatRoomBackgroundItem getBackgroundItem();
    }
}
