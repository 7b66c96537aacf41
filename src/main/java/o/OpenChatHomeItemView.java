/*
 * List row view for an open-chat room that shows its name, optional description, participant count
 * and thumbnail. bind fills these from one item, installs a click handler that reports that item
 * to the listener, and then colors every keyword match in the name and description. Views are
 * looked up once in init, and bind may be called again to reuse the row for another item.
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

import com.soldeno.lysn.domains.OpenChatHomeItemInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OpenChatHomeItemView extends LinearLayout implements OpenChatItemBinder {
    private List<String> keywords = null;
    OpenChatHomeList.OnRoomItemClickListener listener;
    private boolean skipRoomNameHighlight = false;
    private TextView descriptionView;
    private TextView participantCountView;
    private TextView roomNameView;
    private ImageView thumbnailView;

    @Override
    public final void setListener(OpenChatHomeList.OnRoomItemClickListener listener) {
        this.listener = listener;
    }

    public OpenChatHomeItemView(Context context) {
        super(context);
        init(context);
    }

    public OpenChatHomeItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public OpenChatHomeItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context);
    }

    private void init(Context context) {
        // Inflates the layout with this view as parent, so the children are attached here and
        // found from it.
        View inflate = LayoutInflater.from(context).inflate(2131493229, this);
        this.thumbnailView = (ImageView) inflate.findViewById(2131296888);
        this.descriptionView = (TextView) inflate.findViewById(2131298734);
        this.roomNameView = (TextView) inflate.findViewById(2131298748);
        this.participantCountView = (TextView) inflate.findViewById(2131298193);
    }

    @Override
    public final void bind(OpenChatHomeItemInfo openChatHomeItemInfo, List<String> list, boolean skipRoomNameHighlight) {
        // A null item changes nothing, so the row keeps its previous content and click handler.
        if (openChatHomeItemInfo != null) {
            this.keywords = list;
            this.skipRoomNameHighlight = skipRoomNameHighlight;
            this.roomNameView.setText(openChatHomeItemInfo.getRoomName());
            // The description is hidden when it is null or empty and shown otherwise.
            if (openChatHomeItemInfo.getDescription() != null && !openChatHomeItemInfo.getDescription().isEmpty()) {
                this.descriptionView.setVisibility(View.VISIBLE);
                this.descriptionView.setText(openChatHomeItemInfo.getDescription());
            } else {
                this.descriptionView.setVisibility(View.GONE);
            }
            Context context = getContext();
            // The participant count goes into a format string resource as its single argument.
            String string = context.getString(2131755509, new Object[]{Integer.valueOf(openChatHomeItemInfo.getParticipantCount())});
            this.participantCountView.setText(string);
            ProfileImageLoader.loadOpenChatProfile(context, openChatHomeItemInfo, this.thumbnailView, false, true, com.tordanex.bubble.sports.R.drawable.place_holder_open_chat_list_big_item, context.getResources().getDimensionPixelSize(2131165608));
            // Each bind replaces the click handler, so a click reports the item from the latest
            // bind.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Clicks rejected by the debounce check are dropped before the listener sees
                    // them.
                    if (AppUtils.debounce()) {
                        if (OpenChatHomeItemView.this.listener != null) {
                            OpenChatHomeItemView.this.listener.onRoomItemClick(openChatHomeItemInfo);
                        }
                    }
                }
            });
            // Highlighting runs after the texts are set, because it reads the text currently shown
            // and replaces it with a spanned copy.
            if (!skipRoomNameHighlight) {
                highlightKeywords(list, this.roomNameView);
            }
            // The description is processed even when it is hidden.
            highlightKeywords(list, this.descriptionView);
        }
    }

    private void highlightKeywords(List<String> list, TextView textView) {
        // With a null or empty keyword list, the plain text set by bind stays as it is.
        if (list != null) {
            if (list.size() != 0) {
                String charSequence = textView.getText().toString();
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
                // Each keyword is compiled as a regular expression, so characters such as '.' act
                // as pattern syntax: "a.b" also colors "axb".
                for (String keyword : list) {
                    // 18 = CASE_INSENSITIVE | UNICODE_CASE
                    Matcher matcher = Pattern.compile(keyword, 18).matcher(charSequence);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        getContext();
                        // Every match from every keyword adds its own span, so overlapping
                        // keywords stack spans. The exclusive flag keeps spans from growing when text is
                        // inserted at their edges.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(-12829333), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Replaces the view's text with the spanned copy; text with no matches is set
                // again unchanged.
                textView.setText(spannableStringBuilder);
            }
        }
    }
}
