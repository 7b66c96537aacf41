/*
 * Shows a shared contact as a chat bubble. The constructor inflates the layout into this view and
 * then calls initViews, which finds the icon and name views and limits the name to one line that
 * ends in an ellipsis. setTalkInfo first lets the base class bind the message. It then picks the
 * icon and text colour from its int argument and fills the name view.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldeno.lysn.TalkInfo;

public final class ContactView extends TalkViewBase {
    private ImageView iconView;
    private TextView nameView;

    public ContactView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(2131492959, this, true);
        // initViews has to run after inflate, because findViewById searches the children that
        // inflate has just attached to this view.
        initViews();
    }

    @Override // o.TalkViewBase
    protected final void initViews() {
        super.initViews();
        this.iconView = (ImageView) findViewById(2131297494);
        this.nameView = (TextView) findViewById(com.google.firebase.R.id.text);
        // Capping the width at the bubble limit makes a long name get cut off with an ellipsis
        // instead of widening the bubble.
        this.nameView.setMaxWidth(BaseActivityForChatting.getBubbleMaxWidth(getContext()));
        this.nameView.setSingleLine(true);
        this.nameView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override // o.TalkViewBase
    public final void setTalkInfo(TalkInfo talkInfo, TalkViewListener spanInfo, int i) {
        super.setTalkInfo(talkInfo, spanInfo, i);
        // Only the value 1 gives the white text and the second icon. Any other value, including 0,
        // gives black text and the first icon.
        if (i == 1) {
            this.iconView.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_contact_02);
            getResources();
            this.nameView.setTextColor(Color.WHITE);
        } else {
            this.iconView.setImageResource(com.tordanex.bubble.sports.R.drawable.ic_chat_contact_01);
            getResources();
            this.nameView.setTextColor(Color.BLACK);
        }
        String contactName = talkInfo.getContactName();
        // The contact name wins over the phone number. Styled text is used when highlightKeyword
        // returns one, otherwise plain text.
        if (contactName != null) {
            Spannable spannable = ChatMessageUtils.highlightKeyword(getContext(), contactName, spanInfo, talkInfo.getIdx());
            if (spannable != null) {
                this.nameView.setText(spannable);
                return;
            } else {
                this.nameView.setText(contactName);
                return;
            }
        }
        // This is reached only when contactName is null, because both name branches return early.
        String contactPhone = talkInfo.getContactPhone();
        TextView textView = this.nameView;
        if (contactPhone == null) {
            contactPhone = "";
        }
        // When there is neither a name nor a phone number, the view shows empty text.
        textView.setText(contactPhone);
    }
}
