/*
 * Shows a chat bubble holding a location address, adding an icon and a two-line address text to
 * what TalkViewBase provides. The constructor inflates the layout before binding views.
 * setTalkInfo then picks the icon and text color by message type and fills in the text, using a
 * keyword-highlighted version when one is produced.
 */
package o;

import com.soldeno.lysn.TalkInfo;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import com.tordanex.bubble.sports.R;

public final class AddressItemView extends TalkViewBase
{
    private ImageView iconImage;
    private TextView addressText;

    public AddressItemView(Context context)
    {
        super(context);
        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_view_chat_address_layout, this, true);
        // Must come after inflation, since initViews looks the views up in the inflated layout.
        initViews();
    }

    @Override
    protected final void initViews()
    {
        // The base class binds its own views first.
        super.initViews();
        iconImage = ((ImageView)findViewById(R.id.body_layout_icon));
        addressText = ((TextView)findViewById(R.id.text));
        // The width is capped at the chat bubble maximum, so long addresses wrap and then end with
        // an ellipsis after two lines.
        addressText.setMaxWidth(BaseActivityForChatting.getBubbleMaxWidth(getContext()));
        addressText.setSingleLine(false);
        addressText.setMaxLines(2);
        addressText.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public final void setTalkInfo(TalkInfo talkItem, TalkViewListener talkOption, int type)
    {
        super.setTalkInfo(talkItem, talkOption, type);
        addressText.setVisibility(View.VISIBLE);
        // Type 1 gets one icon and color pair; every other type gets the other pair.
        if (type == 1)
        {
            iconImage.setImageResource(R.drawable.ic_chat_location_02);
            addressText.setTextColor(getResources().getColor(17170443));
        }
        else
        {
            iconImage.setImageResource(R.drawable.ic_chat_location_01);
            addressText.setTextColor(getResources().getColor(17170444));
        }
        addressText.setEllipsize(TextUtils.TruncateAt.END);
        String address = talkItem.getAddress();
        Spannable spannable = ChatMessageUtils.highlightKeyword(getContext(), address, talkOption, talkItem.getIdx());
        // The keyword-highlighted text wins when available.
        if (spannable != null)
        {
            addressText.setText(spannable);
            return;
        }
        // Used only when no highlight was produced: shows the plain address, or empty text when
        // the address is null.
        TextView textView = addressText;
        String text;
        if (address == null)
        {
            text = "";
        }
        else
        {
            text = address;
        }
        textView.setText(text);
    }
}
