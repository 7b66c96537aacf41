/*
 * Custom LinearLayout that inflates the invite layout and bolds the friend string inside the
 * summary description. It exposes two buttons whose click handlers are supplied together through
 * setInviteView; only inviteButton is public.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

public final class InviteView extends LinearLayout {
    public View inviteButton;

    private View shareButton;
    private TextView descriptionText;

    public InviteView(Context context) {
        this(context, null);
    }

    public InviteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_invite, this);

        descriptionText = findViewById(R.id.description_text);

        inviteButton = findViewById(R.id.invite_button);
        shareButton = findViewById(R.id.share_button);

        // Shows the friend word inside the description in bold.
        String descriptionString = context.getString(R.string.invite_friend_summary_description);
        String targetString = context.getString(R.string.friend);
        Spannable spannable = new SpannableStringBuilder(descriptionString);
        // indexOf finds only the first match and returns -1 when the localized description lacks
        // the word, in which case the text is shown unstyled. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
        // bold from extending to text inserted at either edge.
        int start = descriptionString.indexOf(targetString);
        if (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + targetString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        descriptionText.setText(spannable);
    }

    /**
     * Both handlers are replaced on each call, so passing null for one leaves that button without
     * a click handler.
     */
    public final void setInviteView(View.OnClickListener inviteFriendClick, View.OnClickListener shareClick) {
        this.inviteButton.setOnClickListener(inviteFriendClick);
        this.shareButton.setOnClickListener(shareClick);
    }
}
