/*
 * Fills one open chat room row from an OpenChatHomeItemInfo. bind sets the name, description,
 * participant count and image, dims the row when its status is 1, and colors keyword matches. It
 * also installs a click handler that passes the item to the listener given through setListener.
 * Every constructor calls initViews first, because bind writes to the inflated child views.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 오픈챗 방 목록의 아이템 View Class
 */
public final class OpenChatRoomItemView extends LinearLayout implements OpenChatItemBinder {
    private TextView participantView;
    private TextView nameView;
    private TextView descriptionView;
    private ImageView imageView;
    /**
     * The listener is read when the click happens, not when bind runs, so setListener works before
     * or after bind. While it is null, clicks do nothing.
     */
    OpenChatHomeList.OnRoomItemClickListener listener;

    private List<String> keywords = null;
    private boolean highlightEnabled = false;

    public OpenChatRoomItemView(Context context) {
        super(context);
        initViews(context);
    }

    public OpenChatRoomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public OpenChatRoomItemView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with this view as the parent makes the returned view this LinearLayout, so the
        // lookups below find its children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_open_chat_room, this);
        imageView = (ImageView) view.findViewById(R.id.room_image_view);
        descriptionView = (TextView) view.findViewById(R.id.room_description);
        nameView = (TextView) view.findViewById(R.id.room_name);
        participantView = view.findViewById(R.id.room_participant);
    }

    /**
     * 룸 각각의 이미지, room_description, room_name 정의하는 함수(judgment 기능도 추가)
     *
     * @param info 룸 정보 Object
     * @param keywords 강조할 키워드
     * @param judgment true로 넘기면 room_name에는 키워드 강조를 하지 않음
     */
    @Override
    public final void bind(
        final OpenChatHomeItemInfo info, List<String> keywords, boolean judgment) {
        if (info == null)
            return;

        this.keywords = keywords;
        this.highlightEnabled = judgment;

        String name = info.getRoomName();
        nameView.setText(name);

        String description = info.getDescription();
        // A null or empty description hides the view with GONE, so it takes no space. Otherwise
        // the view is shown again, which matters when a reused view had been hidden for an earlier
        // room.
        if (description != null && !description.isEmpty()) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        int count = info.getParticipantCount();
        participantView.setText(getContext().getString(R.string.people_number, count));

        participantView.setTextColor(0x4D000000);
        ProfileImageLoader.loadOpenChatProfile(getContext(), info, imageView, true, false, R.drawable.place_holder_open_chat_list_item, getResources().getDimensionPixelSize(R.dimen.open_chat_room_item_view_image_view_radius__));

        // Status 1 puts a translucent white filter over the image and lowers the alpha of the name
        // and description text. Any other status clears the filter and restores stronger colors,
        // so a reused view never keeps the dimmed look.
        if (info.getStatus() == 1) {
            imageView.setColorFilter(0x99FFFFFF);
            nameView.setTextColor(0x4D000000);
            descriptionView.setTextColor(0x4D000000);
        } else {
            imageView.setColorFilter(getContext().getResources().getColor(android.R.color.transparent));
            nameView.setTextColor(0xFF000000);
            descriptionView.setTextColor(0x80000000);
        }

        // highlight reads each view's current text, so it must run after the setText calls above.
        // When judgment is true the name stays plain, but the description is still highlighted.
        if (!judgment) {
            highlight(keywords, nameView);
        }
        highlight(keywords, descriptionView);

        final OpenChatRoomItemView self = this;

        setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The click is ignored unless AppUtils.debounce() returns true. info is captured
                // at bind time, so each bind replaces the handler with one for the new room.
                if (!AppUtils.debounce())
                    return;
                if (self.listener == null)
                    return;

                self.listener.onRoomItemClick(info);
            }
        });
    }

    /**
     * Click 할 시 호출할 listener 설정
     *
     * @param listener 아이템 클릭 리스너
     */
    @Override
    public final void setListener(OpenChatHomeList.OnRoomItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 텍스트에서 키워드와 일치하는 부분의 색을 바꾼다
     *
     * @param keywords 강조할 키워드
     * @param textView 각각요소의 description이나 name
     */
    private void highlight(List<String> keywords, TextView textView) {
        // A null or empty keyword list leaves the text unchanged.
        if (keywords == null || keywords.size() == 0)
            return;

        String roomName = textView.getText().toString();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(roomName);
        for (String keyword : keywords) {
            // LITERAL makes characters such as '.' or '+' in a keyword match themselves, and
            // CASE_INSENSITIVE lets "Chat" match "chat". A new pattern is compiled for every
            // keyword on every call.
            Pattern p = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE | Pattern.LITERAL);
            Matcher m = p.matcher(roomName);
            // Each occurrence gets its own span. For the text "chat chat" and the keyword "chat",
            // spans cover 0–4 and 5–9. Matches from different keywords can overlap, which gives
            // overlapping spans of the same color.
            while (m.find()) {
                int startIndex = m.start();
                int endIndex = m.end();
                stringBuilder.setSpan(new ForegroundColorSpan(0xFF3C3C6B), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The spanned copy has the same characters as before and only adds color.
        textView.setText(stringBuilder);
    }
}
